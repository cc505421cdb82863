/*
 * Provides MineContract.View to Dagger by delegating each get call to MineModule.provideMineView
 * on the module passed in.
 */
package com.mivaza.module_app.di.module;

import com.mivaza.module_app.mvp.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMineViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideMineViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    return provideMineView(module);
  }

  public static MineModule_ProvideMineViewFactory create(MineModule module) {
    return new MineModule_ProvideMineViewFactory(module);
  }

  /**
   * Static, so the module method can be called with its null check but without a factory instance;
   * null becomes NullPointerException.
   */
  public static MineContract.View provideMineView(MineModule instance) {
    return Preconditions.checkNotNull(instance.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
