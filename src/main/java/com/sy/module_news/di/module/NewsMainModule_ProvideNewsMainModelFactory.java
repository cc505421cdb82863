/*
 * Supplies NewsMainContract.Model by taking a NewsMainModel from its provider and passing it
 * through NewsMainModule.provideNewsMainModel. get() asks the provider again on every call. The
 * static provideNewsMainModel lets a component call the module method without holding a factory
 * instance.
 */
package com.sy.module_news.di.module;

import com.sy.module_news.mvp.contract.NewsMainContract;
import com.sy.module_news.mvp.model.NewsMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsMainModule_ProvideNewsMainModelFactory implements Factory<NewsMainContract.Model> {
  private final NewsMainModule module;

  private final Provider<NewsMainModel> modelProvider;

  public NewsMainModule_ProvideNewsMainModelFactory(NewsMainModule module,
      Provider<NewsMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsMainContract.Model get() {
    return provideNewsMainModel(module, modelProvider.get());
  }

  public static NewsMainModule_ProvideNewsMainModelFactory create(NewsMainModule module,
      Provider<NewsMainModel> modelProvider) {
    return new NewsMainModule_ProvideNewsMainModelFactory(module, modelProvider);
  }

  public static NewsMainContract.Model provideNewsMainModel(NewsMainModule instance,
      NewsMainModel model) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideNewsMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
