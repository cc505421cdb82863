/*
 * Supplies the PolicyContract.Model binding: get() takes a PolicyModel from the provider and
 * passes it, with the stored PolicyModule, to the static providePolicyModel, which returns the
 * module's result.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.PolicyContract;
import com.example.module_enterprise.mvp.model.PolicyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolicyModule_ProvidePolicyModelFactory implements Factory<PolicyContract.Model> {
  private final PolicyModule module;

  /**
   * Read only in get(), so building the factory requests no PolicyModel.
   */
  private final Provider<PolicyModel> modelProvider;

  public PolicyModule_ProvidePolicyModelFactory(PolicyModule module,
      Provider<PolicyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PolicyContract.Model get() {
    return providePolicyModel(module, modelProvider.get());
  }

  public static PolicyModule_ProvidePolicyModelFactory create(PolicyModule module,
      Provider<PolicyModel> modelProvider) {
    return new PolicyModule_ProvidePolicyModelFactory(module, modelProvider);
  }

  public static PolicyContract.Model providePolicyModel(PolicyModule instance, PolicyModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePolicyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
