/*
 * Supplies StateSelectorContract.View by routing each get() to the module's
 * provideStateSelectorView through a static helper that code holding the module can call directly.
 */
package com.sy.module_login.di.module;

import com.sy.module_login.mvp.contract.StateSelectorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateSelectorModule_ProvideStateSelectorViewFactory implements Factory<StateSelectorContract.View> {
  private final StateSelectorModule module;

  public StateSelectorModule_ProvideStateSelectorViewFactory(StateSelectorModule module) {
    this.module = module;
  }

  @Override
  public StateSelectorContract.View get() {
    return provideStateSelectorView(module);
  }

  public static StateSelectorModule_ProvideStateSelectorViewFactory create(
      StateSelectorModule module) {
    return new StateSelectorModule_ProvideStateSelectorViewFactory(module);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException instead of passing null
   * on.
   */
  public static StateSelectorContract.View provideStateSelectorView(StateSelectorModule instance) {
    return Preconditions.checkNotNull(instance.provideStateSelectorView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
