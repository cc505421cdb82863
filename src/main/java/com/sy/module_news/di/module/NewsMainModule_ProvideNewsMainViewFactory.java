/*
 * Supplies NewsMainContract.View by calling NewsMainModule.provideNewsMainView on the held module
 * instance each time get() runs.
 */
package com.sy.module_news.di.module;

import com.sy.module_news.mvp.contract.NewsMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsMainModule_ProvideNewsMainViewFactory implements Factory<NewsMainContract.View> {
  private final NewsMainModule module;

  public NewsMainModule_ProvideNewsMainViewFactory(NewsMainModule module) {
    this.module = module;
  }

  @Override
  public NewsMainContract.View get() {
    return provideNewsMainView(module);
  }

  public static NewsMainModule_ProvideNewsMainViewFactory create(NewsMainModule module) {
    return new NewsMainModule_ProvideNewsMainViewFactory(module);
  }

  public static NewsMainContract.View provideNewsMainView(NewsMainModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers never receive a null view.
    return Preconditions.checkNotNull(instance.provideNewsMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
