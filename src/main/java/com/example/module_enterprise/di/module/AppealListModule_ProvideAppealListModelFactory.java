/*
 * Provides AppealListContract.Model: get() takes an AppealListModel from modelProvider, runs it
 * through AppealListModule.provideAppealListModel, and returns the result once it is known to be
 * non-null. The static create and provideAppealListModel mirror the constructor and the checked
 * call, so they can be used without a factory in hand.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.AppealListContract;
import com.example.module_enterprise.mvp.model.AppealListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppealListModule_ProvideAppealListModelFactory implements Factory<AppealListContract.Model> {
  private final AppealListModule module;

  /**
   * Held unresolved until get(), so building the factory does not yet create any AppealListModel.
   */
  private final Provider<AppealListModel> modelProvider;

  public AppealListModule_ProvideAppealListModelFactory(AppealListModule module,
      Provider<AppealListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppealListContract.Model get() {
    return provideAppealListModel(module, modelProvider.get());
  }

  public static AppealListModule_ProvideAppealListModelFactory create(AppealListModule module,
      Provider<AppealListModel> modelProvider) {
    return new AppealListModule_ProvideAppealListModelFactory(module, modelProvider);
  }

  public static AppealListContract.Model provideAppealListModel(AppealListModule instance,
      AppealListModel model) {
    return Preconditions.checkNotNull(instance.provideAppealListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
