/*
 * Supplies AppealChildContract.Model: get() obtains an AppealChildModel from modelProvider and
 * returns what AppealChildModule.provideAppealChildModel makes of it, failing if that is null.
 * Both fields are final and set once, so one factory always pairs the same module with the same
 * provider.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.AppealChildContract;
import com.example.module_enterprise.mvp.model.AppealChildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppealChildModule_ProvideAppealChildModelFactory implements Factory<AppealChildContract.Model> {
  private final AppealChildModule module;

  private final Provider<AppealChildModel> modelProvider;

  public AppealChildModule_ProvideAppealChildModelFactory(AppealChildModule module,
      Provider<AppealChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppealChildContract.Model get() {
    // modelProvider.get() is evaluated as an argument on every call, so the model comes from the
    // provider each time rather than being kept in this factory.
    return provideAppealChildModel(module, modelProvider.get());
  }

  public static AppealChildModule_ProvideAppealChildModelFactory create(AppealChildModule module,
      Provider<AppealChildModel> modelProvider) {
    return new AppealChildModule_ProvideAppealChildModelFactory(module, modelProvider);
  }

  public static AppealChildContract.Model provideAppealChildModel(AppealChildModule instance,
      AppealChildModel model) {
    return Preconditions.checkNotNull(instance.provideAppealChildModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
