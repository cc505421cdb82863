/*
 * Hands a Dagger graph the MatterRecordContract.View that a MatterRecordModule returns. Both get()
 * and the static helper ask the module again on every call, and create() wraps exactly one module.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.MatterRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatterRecordModule_ProvideMatterRecordViewFactory implements Factory<MatterRecordContract.View> {
  private final MatterRecordModule module;

  public MatterRecordModule_ProvideMatterRecordViewFactory(MatterRecordModule module) {
    this.module = module;
  }

  @Override
  public MatterRecordContract.View get() {
    return provideMatterRecordView(module);
  }

  public static MatterRecordModule_ProvideMatterRecordViewFactory create(MatterRecordModule module) {
    return new MatterRecordModule_ProvideMatterRecordViewFactory(module);
  }

  /**
   * A null from the module's method makes checkNotNull throw a NullPointerException with the
   * message below, so no consumer of this factory receives a null view.
   */
  public static MatterRecordContract.View provideMatterRecordView(MatterRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideMatterRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
