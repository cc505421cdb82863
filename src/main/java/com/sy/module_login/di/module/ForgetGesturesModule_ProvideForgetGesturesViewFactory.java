/*
 * Supplies ForgetGesturesContract.View by routing each get() to the module's
 * provideForgetGesturesView through a static helper, which code holding the module can also call
 * directly.
 */
package com.sy.module_login.di.module;

import com.sy.module_login.mvp.contract.ForgetGesturesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetGesturesModule_ProvideForgetGesturesViewFactory implements Factory<ForgetGesturesContract.View> {
  private final ForgetGesturesModule module;

  public ForgetGesturesModule_ProvideForgetGesturesViewFactory(ForgetGesturesModule module) {
    this.module = module;
  }

  @Override
  public ForgetGesturesContract.View get() {
    return provideForgetGesturesView(module);
  }

  public static ForgetGesturesModule_ProvideForgetGesturesViewFactory create(
      ForgetGesturesModule module) {
    return new ForgetGesturesModule_ProvideForgetGesturesViewFactory(module);
  }

  /**
   * A null from the module makes checkNotNull throw NullPointerException rather than letting null
   * be injected.
   */
  public static ForgetGesturesContract.View provideForgetGesturesView(ForgetGesturesModule instance) {
    return Preconditions.checkNotNull(instance.provideForgetGesturesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
