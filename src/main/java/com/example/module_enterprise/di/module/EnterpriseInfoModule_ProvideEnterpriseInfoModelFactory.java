/*
 * Supplies EnterpriseInfoContract.Model: each get() fetches an EnterpriseInfoModel from
 * modelProvider and returns what EnterpriseInfoModule.provideEnterpriseInfoModel gives back,
 * provided it is non-null. The static create and provideEnterpriseInfoModel mirror the constructor
 * and the checked call for callers that hold the module and model directly.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.EnterpriseInfoContract;
import com.example.module_enterprise.mvp.model.EnterpriseInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterpriseInfoModule_ProvideEnterpriseInfoModelFactory implements Factory<EnterpriseInfoContract.Model> {
  private final EnterpriseInfoModule module;

  private final Provider<EnterpriseInfoModel> modelProvider;

  public EnterpriseInfoModule_ProvideEnterpriseInfoModelFactory(EnterpriseInfoModule module,
      Provider<EnterpriseInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnterpriseInfoContract.Model get() {
    return provideEnterpriseInfoModel(module, modelProvider.get());
  }

  public static EnterpriseInfoModule_ProvideEnterpriseInfoModelFactory create(
      EnterpriseInfoModule module, Provider<EnterpriseInfoModel> modelProvider) {
    return new EnterpriseInfoModule_ProvideEnterpriseInfoModelFactory(module, modelProvider);
  }

  public static EnterpriseInfoContract.Model provideEnterpriseInfoModel(EnterpriseInfoModule instance,
      EnterpriseInfoModel model) {
    // Null from the module raises NullPointerException with this message, so get() never returns
    // null.
    return Preconditions.checkNotNull(instance.provideEnterpriseInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
