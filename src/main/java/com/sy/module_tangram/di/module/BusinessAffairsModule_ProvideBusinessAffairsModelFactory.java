/*
 * Supplies the BusinessAffairs model on demand. Each get() asks modelProvider for the concrete
 * model and passes it through the module's provide method, which hands it back as the contract's
 * Model type. The static helper holds that logic, so get() and any direct caller share the same
 * null check.
 */
package com.sy.module_tangram.di.module;

import com.sy.module_tangram.mvp.contract.BusinessAffairsContract;
import com.sy.module_tangram.mvp.model.BusinessAffairsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessAffairsModule_ProvideBusinessAffairsModelFactory
        implements Factory<BusinessAffairsContract.Model> {
  private final BusinessAffairsModule module;

  private final Provider<BusinessAffairsModel> modelProvider;

  public BusinessAffairsModule_ProvideBusinessAffairsModelFactory(BusinessAffairsModule module,
      Provider<BusinessAffairsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusinessAffairsContract.Model get() {
    // modelProvider.get() runs on every call; whether that yields a new model or a shared one
    // depends on how that provider is scoped.
    return provideBusinessAffairsModel(module, modelProvider.get());
  }

  public static BusinessAffairsModule_ProvideBusinessAffairsModelFactory create(
      BusinessAffairsModule module, Provider<BusinessAffairsModel> modelProvider) {
    return new BusinessAffairsModule_ProvideBusinessAffairsModelFactory(module, modelProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException carrying this message instead of
   * being passed to consumers.
   */
  public static BusinessAffairsContract.Model provideBusinessAffairsModel(
      BusinessAffairsModule instance, BusinessAffairsModel model) {
    return Preconditions.checkNotNull(
        instance.provideBusinessAffairsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
