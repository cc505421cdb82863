/*
 * Supplies the MinePolicyIsFulfilledContract.View binding by routing each get() through the static
 * provideMinePolicyIsFulfilledView, which calls the stored module and returns its view.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.MinePolicyIsFulfilledContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePolicyIsFulfilledModule_ProvideMinePolicyIsFulfilledViewFactory implements Factory<MinePolicyIsFulfilledContract.View> {
  /**
   * Fixed at construction, so every get() asks this same module instance.
   */
  private final MinePolicyIsFulfilledModule module;

  public MinePolicyIsFulfilledModule_ProvideMinePolicyIsFulfilledViewFactory(
      MinePolicyIsFulfilledModule module) {
    this.module = module;
  }

  @Override
  public MinePolicyIsFulfilledContract.View get() {
    return provideMinePolicyIsFulfilledView(module);
  }

  public static MinePolicyIsFulfilledModule_ProvideMinePolicyIsFulfilledViewFactory create(
      MinePolicyIsFulfilledModule module) {
    return new MinePolicyIsFulfilledModule_ProvideMinePolicyIsFulfilledViewFactory(module);
  }

  public static MinePolicyIsFulfilledContract.View provideMinePolicyIsFulfilledView(
      MinePolicyIsFulfilledModule instance) {
    // A null view throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideMinePolicyIsFulfilledView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
