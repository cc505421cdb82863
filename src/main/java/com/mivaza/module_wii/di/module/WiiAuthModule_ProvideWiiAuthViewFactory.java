/*
 * Supplies WiiAuthContract.View by asking WiiAuthModule for it on each get call. The factory keeps
 * no state beyond the module reference.
 */
package com.mivaza.module_wii.di.module;

import com.mivaza.module_wii.mvp.contract.WiiAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WiiAuthModule_ProvideWiiAuthViewFactory implements Factory<WiiAuthContract.View> {
  private final WiiAuthModule module;

  public WiiAuthModule_ProvideWiiAuthViewFactory(WiiAuthModule module) {
    this.module = module;
  }

  @Override
  public WiiAuthContract.View get() {
    return provideWiiAuthView(module);
  }

  public static WiiAuthModule_ProvideWiiAuthViewFactory create(WiiAuthModule module) {
    return new WiiAuthModule_ProvideWiiAuthViewFactory(module);
  }

  public static WiiAuthContract.View provideWiiAuthView(WiiAuthModule instance) {
    // A null from the module's provideWiiAuthView becomes a NullPointerException with this message
    // and is not injected.
    return Preconditions.checkNotNull(instance.provideWiiAuthView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
