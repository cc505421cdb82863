/*
 * Supplies the NicePolicyContract.View binding: each get() delegates to the static
 * provideNicePolicyView, which asks the stored NicePolicyModule for the view.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.NicePolicyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NicePolicyModule_ProvideNicePolicyViewFactory implements Factory<NicePolicyContract.View> {
  private final NicePolicyModule module;

  public NicePolicyModule_ProvideNicePolicyViewFactory(NicePolicyModule module) {
    this.module = module;
  }

  @Override
  public NicePolicyContract.View get() {
    return provideNicePolicyView(module);
  }

  public static NicePolicyModule_ProvideNicePolicyViewFactory create(NicePolicyModule module) {
    return new NicePolicyModule_ProvideNicePolicyViewFactory(module);
  }

  public static NicePolicyContract.View provideNicePolicyView(NicePolicyModule instance) {
    // checkNotNull returns the view as is when it is non-null and throws NullPointerException with
    // this message when it is null.
    return Preconditions.checkNotNull(instance.provideNicePolicyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
