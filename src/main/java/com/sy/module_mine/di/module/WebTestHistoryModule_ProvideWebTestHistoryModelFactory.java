/*
 * Supplies WebTestHistoryContract.Model to a Dagger graph by feeding a WebTestHistoryModel from
 * its provider into the module's provideWebTestHistoryModel. Every get() asks the provider for a
 * model and then passes it through the module, and create() pairs one module with one provider.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.WebTestHistoryContract;
import com.sy.module_mine.mvp.model.WebTestHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebTestHistoryModule_ProvideWebTestHistoryModelFactory implements Factory<WebTestHistoryContract.Model> {
  private final WebTestHistoryModule module;

  private final Provider<WebTestHistoryModel> modelProvider;

  public WebTestHistoryModule_ProvideWebTestHistoryModelFactory(WebTestHistoryModule module,
      Provider<WebTestHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebTestHistoryContract.Model get() {
    // The provider is resolved as an argument before the module is called, so a failure
    // constructing the WebTestHistoryModel appears here rather than inside the module method.
    return provideWebTestHistoryModel(module, modelProvider.get());
  }

  public static WebTestHistoryModule_ProvideWebTestHistoryModelFactory create(
      WebTestHistoryModule module, Provider<WebTestHistoryModel> modelProvider) {
    return new WebTestHistoryModule_ProvideWebTestHistoryModelFactory(module, modelProvider);
  }

  public static WebTestHistoryContract.Model provideWebTestHistoryModel(
      WebTestHistoryModule instance, WebTestHistoryModel model) {
    // A null returned by the module makes checkNotNull throw a NullPointerException carrying this
    // message, so callers of get() never receive a null model.
    return Preconditions.checkNotNull(instance.provideWebTestHistoryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
