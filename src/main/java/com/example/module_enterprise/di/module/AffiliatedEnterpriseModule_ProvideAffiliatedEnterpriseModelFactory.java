/*
 * Builds the AffiliatedEnterpriseContract.Model binding in two steps per get() call: fetch an
 * AffiliatedEnterpriseModel from modelProvider, then pass it through
 * AffiliatedEnterpriseModule.provideAffiliatedEnterpriseModel. The module's answer is checked for
 * null before it is returned. The static create and provideAffiliatedEnterpriseModel offer the
 * same wiring and the same checked call to code that holds the inputs directly.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.AffiliatedEnterpriseContract;
import com.example.module_enterprise.mvp.model.AffiliatedEnterpriseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AffiliatedEnterpriseModule_ProvideAffiliatedEnterpriseModelFactory implements Factory<AffiliatedEnterpriseContract.Model> {
  private final AffiliatedEnterpriseModule module;

  /**
   * Not read in the constructor; it is resolved only inside get(), once per call.
   */
  private final Provider<AffiliatedEnterpriseModel> modelProvider;

  public AffiliatedEnterpriseModule_ProvideAffiliatedEnterpriseModelFactory(
      AffiliatedEnterpriseModule module, Provider<AffiliatedEnterpriseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AffiliatedEnterpriseContract.Model get() {
    return provideAffiliatedEnterpriseModel(module, modelProvider.get());
  }

  public static AffiliatedEnterpriseModule_ProvideAffiliatedEnterpriseModelFactory create(
      AffiliatedEnterpriseModule module, Provider<AffiliatedEnterpriseModel> modelProvider) {
    return new AffiliatedEnterpriseModule_ProvideAffiliatedEnterpriseModelFactory(module, modelProvider);
  }

  public static AffiliatedEnterpriseContract.Model provideAffiliatedEnterpriseModel(
      AffiliatedEnterpriseModule instance, AffiliatedEnterpriseModel model) {
    // Null from the module becomes a NullPointerException with this message, so the Model binding
    // is never null.
    return Preconditions.checkNotNull(
        instance.provideAffiliatedEnterpriseModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
