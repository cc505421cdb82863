/*
 * Hands AppealContract.Model to Dagger by taking an AppealModel from modelProvider and passing it
 * through AppealModule.provideAppealModel. get does this on every call with no caching here, so
 * how often a new model is made depends on modelProvider and on any scoping wrapped around this
 * factory.
 */
package com.mivaza.module_app.di.module;

import com.mivaza.module_app.mvp.contract.AppealContract;
import com.mivaza.module_app.mvp.model.AppealModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppealModule_ProvideAppealModelFactory implements Factory<AppealContract.Model> {
  private final AppealModule module;

  private final Provider<AppealModel> modelProvider;

  public AppealModule_ProvideAppealModelFactory(AppealModule module,
      Provider<AppealModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppealContract.Model get() {
    return provideAppealModel(module, modelProvider.get());
  }

  public static AppealModule_ProvideAppealModelFactory create(AppealModule module,
      Provider<AppealModel> modelProvider) {
    return new AppealModule_ProvideAppealModelFactory(module, modelProvider);
  }

  public static AppealContract.Model provideAppealModel(AppealModule instance,
      AppealModel model) {
    // A null from the module method becomes NullPointerException with this message instead of
    // being handed on.
    return Preconditions.checkNotNull(instance.provideAppealModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
