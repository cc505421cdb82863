/*
 * Hands a Dagger graph the UpdateMoblieContract.View that an UpdateMoblieModule returns. Both
 * get() and the static helper ask the module again on every call, and create() wraps exactly one
 * module.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.UpdateMoblieContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateMoblieModule_ProvideUpdateMoblieViewFactory implements Factory<UpdateMoblieContract.View> {
  private final UpdateMoblieModule module;

  public UpdateMoblieModule_ProvideUpdateMoblieViewFactory(UpdateMoblieModule module) {
    this.module = module;
  }

  @Override
  public UpdateMoblieContract.View get() {
    return provideUpdateMoblieView(module);
  }

  public static UpdateMoblieModule_ProvideUpdateMoblieViewFactory create(UpdateMoblieModule module) {
    return new UpdateMoblieModule_ProvideUpdateMoblieViewFactory(module);
  }

  /**
   * If the module's method returns null, checkNotNull throws a NullPointerException with the
   * message below instead of passing null on to the view's consumer.
   */
  public static UpdateMoblieContract.View provideUpdateMoblieView(UpdateMoblieModule instance) {
    return Preconditions.checkNotNull(instance.provideUpdateMoblieView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
