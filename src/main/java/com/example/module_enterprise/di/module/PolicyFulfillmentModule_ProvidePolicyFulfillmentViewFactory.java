/*
 * Supplies the PolicyFulfillmentContract.View binding by routing each get() through the static
 * providePolicyFulfillmentView, which asks the stored PolicyFulfillmentModule for its view.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.PolicyFulfillmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolicyFulfillmentModule_ProvidePolicyFulfillmentViewFactory implements Factory<PolicyFulfillmentContract.View> {
  /**
   * Set once in the constructor, so all get() calls use this same module instance.
   */
  private final PolicyFulfillmentModule module;

  public PolicyFulfillmentModule_ProvidePolicyFulfillmentViewFactory(
      PolicyFulfillmentModule module) {
    this.module = module;
  }

  @Override
  public PolicyFulfillmentContract.View get() {
    return providePolicyFulfillmentView(module);
  }

  public static PolicyFulfillmentModule_ProvidePolicyFulfillmentViewFactory create(
      PolicyFulfillmentModule module) {
    return new PolicyFulfillmentModule_ProvidePolicyFulfillmentViewFactory(module);
  }

  public static PolicyFulfillmentContract.View providePolicyFulfillmentView(
      PolicyFulfillmentModule instance) {
    // A null view throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePolicyFulfillmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
