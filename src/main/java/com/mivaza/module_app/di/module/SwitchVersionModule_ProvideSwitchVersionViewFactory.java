/*
 * Supplies the SwitchVersionContract.View binding by calling provideSwitchVersionView on the
 * module it holds. The view needs no other input, so the module is the only field. get() and the
 * static method go through the same null-checked call.
 */
package com.mivaza.module_app.di.module;

import com.mivaza.module_app.mvp.contract.SwitchVersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchVersionModule_ProvideSwitchVersionViewFactory implements Factory<SwitchVersionContract.View> {
  private final SwitchVersionModule module;

  public SwitchVersionModule_ProvideSwitchVersionViewFactory(SwitchVersionModule module) {
    this.module = module;
  }

  @Override
  public SwitchVersionContract.View get() {
    return provideSwitchVersionView(module);
  }

  public static SwitchVersionModule_ProvideSwitchVersionViewFactory create(SwitchVersionModule module) {
    return new SwitchVersionModule_ProvideSwitchVersionViewFactory(module);
  }

  public static SwitchVersionContract.View provideSwitchVersionView(SwitchVersionModule module) {
    // If the module returns null, a NullPointerException with this message is thrown at injection
    // time.
    return Preconditions.checkNotNull(module.provideSwitchVersionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
