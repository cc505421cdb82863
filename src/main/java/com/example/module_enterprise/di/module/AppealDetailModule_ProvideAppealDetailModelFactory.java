/*
 * Wraps AppealDetailModule.provideAppealDetailModel as a Dagger Factory for
 * AppealDetailContract.Model. Each get() requests an AppealDetailModel from modelProvider, passes
 * it to the module, and returns the module's non-null answer. create and the static
 * provideAppealDetailModel give direct access to the same construction and checked call.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.AppealDetailContract;
import com.example.module_enterprise.mvp.model.AppealDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppealDetailModule_ProvideAppealDetailModelFactory implements Factory<AppealDetailContract.Model> {
  private final AppealDetailModule module;

  private final Provider<AppealDetailModel> modelProvider;

  public AppealDetailModule_ProvideAppealDetailModelFactory(AppealDetailModule module,
      Provider<AppealDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppealDetailContract.Model get() {
    return provideAppealDetailModel(module, modelProvider.get());
  }

  public static AppealDetailModule_ProvideAppealDetailModelFactory create(AppealDetailModule module,
      Provider<AppealDetailModel> modelProvider) {
    return new AppealDetailModule_ProvideAppealDetailModelFactory(module, modelProvider);
  }

  public static AppealDetailContract.Model provideAppealDetailModel(AppealDetailModule instance,
      AppealDetailModel model) {
    // Throws NullPointerException with this message if the module returns null, so a provide
    // method that returns null fails right here.
    return Preconditions.checkNotNull(instance.provideAppealDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
