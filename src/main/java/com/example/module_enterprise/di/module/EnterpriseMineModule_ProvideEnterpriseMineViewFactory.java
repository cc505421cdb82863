/*
 * Supplies EnterpriseMineContract.View by calling EnterpriseMineModule.provideEnterpriseMineView
 * on every get() and throwing if the result is null. The module set at construction is its only
 * state, and create needs nothing else.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.EnterpriseMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseMineModule_ProvideEnterpriseMineViewFactory implements Factory<EnterpriseMineContract.View> {
  private final EnterpriseMineModule module;

  public EnterpriseMineModule_ProvideEnterpriseMineViewFactory(EnterpriseMineModule module) {
    this.module = module;
  }

  @Override
  public EnterpriseMineContract.View get() {
    return provideEnterpriseMineView(module);
  }

  public static EnterpriseMineModule_ProvideEnterpriseMineViewFactory create(
      EnterpriseMineModule module) {
    return new EnterpriseMineModule_ProvideEnterpriseMineViewFactory(module);
  }

  public static EnterpriseMineContract.View provideEnterpriseMineView(EnterpriseMineModule instance) {
    // checkNotNull throws NullPointerException with this message on a null view; otherwise the
    // view is returned unchanged.
    return Preconditions.checkNotNull(instance.provideEnterpriseMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
