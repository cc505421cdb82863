/*
 * Supplies the MinePolicyIsFulfilledContract.Model binding: get() pulls a
 * MinePolicyIsFulfilledModel from modelProvider and passes it, with the stored module, to the
 * static provideMinePolicyIsFulfilledModel, which returns the module's result. The static method
 * needs no factory instance, so it can be called directly with a module and a model.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.MinePolicyIsFulfilledContract;
import com.example.module_enterprise.mvp.model.MinePolicyIsFulfilledModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MinePolicyIsFulfilledModule_ProvideMinePolicyIsFulfilledModelFactory implements Factory<MinePolicyIsFulfilledContract.Model> {
  private final MinePolicyIsFulfilledModule module;

  private final Provider<MinePolicyIsFulfilledModel> modelProvider;

  public MinePolicyIsFulfilledModule_ProvideMinePolicyIsFulfilledModelFactory(
      MinePolicyIsFulfilledModule module, Provider<MinePolicyIsFulfilledModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MinePolicyIsFulfilledContract.Model get() {
    // The provider is consulted on each call, so reuse of the model is up to that provider.
    return provideMinePolicyIsFulfilledModel(module, modelProvider.get());
  }

  public static MinePolicyIsFulfilledModule_ProvideMinePolicyIsFulfilledModelFactory create(
      MinePolicyIsFulfilledModule module, Provider<MinePolicyIsFulfilledModel> modelProvider) {
    return new MinePolicyIsFulfilledModule_ProvideMinePolicyIsFulfilledModelFactory(module, modelProvider);
  }

  public static MinePolicyIsFulfilledContract.Model provideMinePolicyIsFulfilledModel(
      MinePolicyIsFulfilledModule instance, MinePolicyIsFulfilledModel model) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMinePolicyIsFulfilledModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
