/*
 * Supplies the PolicyContract.View binding: each get() delegates to the static providePolicyView,
 * which asks the stored PolicyModule for its view.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.PolicyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolicyModule_ProvidePolicyViewFactory implements Factory<PolicyContract.View> {
  private final PolicyModule module;

  public PolicyModule_ProvidePolicyViewFactory(PolicyModule module) {
    this.module = module;
  }

  @Override
  public PolicyContract.View get() {
    return providePolicyView(module);
  }

  public static PolicyModule_ProvidePolicyViewFactory create(PolicyModule module) {
    return new PolicyModule_ProvidePolicyViewFactory(module);
  }

  public static PolicyContract.View providePolicyView(PolicyModule instance) {
    // A null view is rejected with NullPointerException carrying this message rather than being
    // injected.
    return Preconditions.checkNotNull(instance.providePolicyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
