/*
 * Supplies EnterpriseSynopsisContract.View by calling the module's no-argument
 * provideEnterpriseSynopsisView method on each get(); the module is its only dependency.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.EnterpriseSynopsisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterpriseSynopsisModule_ProvideEnterpriseSynopsisViewFactory implements Factory<EnterpriseSynopsisContract.View> {
  private final EnterpriseSynopsisModule module;

  public EnterpriseSynopsisModule_ProvideEnterpriseSynopsisViewFactory(
      EnterpriseSynopsisModule module) {
    this.module = module;
  }

  // Nothing is cached, so every call goes back to the module.
  @Override
  public EnterpriseSynopsisContract.View get() {
    return provideEnterpriseSynopsisView(module);
  }

  // Static shortcut with the same effect as the public constructor.
  public static EnterpriseSynopsisModule_ProvideEnterpriseSynopsisViewFactory create(
      EnterpriseSynopsisModule module) {
    return new EnterpriseSynopsisModule_ProvideEnterpriseSynopsisViewFactory(module);
  }

  public static EnterpriseSynopsisContract.View provideEnterpriseSynopsisView(
      EnterpriseSynopsisModule instance) {
    // Throws NullPointerException with this message if the module returns null, so a missing view
    // fails at injection time.
    return Preconditions.checkNotNull(instance.provideEnterpriseSynopsisView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
