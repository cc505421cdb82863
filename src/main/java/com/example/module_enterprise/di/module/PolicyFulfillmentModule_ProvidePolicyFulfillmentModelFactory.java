/*
 * Supplies the PolicyFulfillmentContract.Model binding: get() pulls a PolicyFulfillmentModel from
 * modelProvider and hands it, with the stored module, to the static providePolicyFulfillmentModel,
 * which returns what the module builds. create() and the constructor build the same factory.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.PolicyFulfillmentContract;
import com.example.module_enterprise.mvp.model.PolicyFulfillmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolicyFulfillmentModule_ProvidePolicyFulfillmentModelFactory implements Factory<PolicyFulfillmentContract.Model> {
  private final PolicyFulfillmentModule module;

  private final Provider<PolicyFulfillmentModel> modelProvider;

  public PolicyFulfillmentModule_ProvidePolicyFulfillmentModelFactory(
      PolicyFulfillmentModule module, Provider<PolicyFulfillmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PolicyFulfillmentContract.Model get() {
    // modelProvider is asked on every call, so whether models are shared depends on how it is
    // bound.
    return providePolicyFulfillmentModel(module, modelProvider.get());
  }

  public static PolicyFulfillmentModule_ProvidePolicyFulfillmentModelFactory create(
      PolicyFulfillmentModule module, Provider<PolicyFulfillmentModel> modelProvider) {
    return new PolicyFulfillmentModule_ProvidePolicyFulfillmentModelFactory(module, modelProvider);
  }

  public static PolicyFulfillmentContract.Model providePolicyFulfillmentModel(
      PolicyFulfillmentModule instance, PolicyFulfillmentModel model) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePolicyFulfillmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
