/*
 * Supplies the FreeUpgradeContract.View binding: on every call, get() delegates to the static
 * provideFreeUpgradeView, which asks the stored FreeUpgradeModule for its view.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.FreeUpgradeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeUpgradeModule_ProvideFreeUpgradeViewFactory implements Factory<FreeUpgradeContract.View> {
  private final FreeUpgradeModule module;

  public FreeUpgradeModule_ProvideFreeUpgradeViewFactory(FreeUpgradeModule module) {
    this.module = module;
  }

  @Override
  public FreeUpgradeContract.View get() {
    return provideFreeUpgradeView(module);
  }

  public static FreeUpgradeModule_ProvideFreeUpgradeViewFactory create(FreeUpgradeModule module) {
    return new FreeUpgradeModule_ProvideFreeUpgradeViewFactory(module);
  }

  public static FreeUpgradeContract.View provideFreeUpgradeView(FreeUpgradeModule instance) {
    // Rejects a null view from the module by throwing NullPointerException with this message, so
    // consumers never receive null.
    return Preconditions.checkNotNull(instance.provideFreeUpgradeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
