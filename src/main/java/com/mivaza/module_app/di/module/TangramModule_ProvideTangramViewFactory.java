/*
 * Supplies the TangramContract.View binding by calling provideTangramView on its TangramModule.
 * get() and the static provide method share one path that rejects a null view.
 */
package com.mivaza.module_app.di.module;

import com.mivaza.module_app.mvp.contract.TangramContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangramModule_ProvideTangramViewFactory implements Factory<TangramContract.View> {
  private final TangramModule module;

  public TangramModule_ProvideTangramViewFactory(TangramModule module) {
    this.module = module;
  }

  @Override
  public TangramContract.View get() {
    return provideTangramView(module);
  }

  public static TangramModule_ProvideTangramViewFactory create(TangramModule module) {
    return new TangramModule_ProvideTangramViewFactory(module);
  }

  public static TangramContract.View provideTangramView(TangramModule module) {
    // A null view from the module stops injection here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideTangramView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
