/*
 * Supplies SignAuthContract.View by asking SignAuthModule for it on each get call. The factory
 * keeps no state beyond the module reference.
 */
package com.mivaza.module_wii.di.module;

import com.mivaza.module_wii.mvp.contract.SignAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignAuthModule_ProvideSignAuthViewFactory implements Factory<SignAuthContract.View> {
  private final SignAuthModule module;

  public SignAuthModule_ProvideSignAuthViewFactory(SignAuthModule module) {
    this.module = module;
  }

  @Override
  public SignAuthContract.View get() {
    return provideSignAuthView(module);
  }

  public static SignAuthModule_ProvideSignAuthViewFactory create(SignAuthModule module) {
    return new SignAuthModule_ProvideSignAuthViewFactory(module);
  }

  public static SignAuthContract.View provideSignAuthView(SignAuthModule instance) {
    // A null from the module's provideSignAuthView becomes a NullPointerException with this
    // message and is not injected.
    return Preconditions.checkNotNull(instance.provideSignAuthView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
