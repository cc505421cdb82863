/*
 * Yields NewMatterChildContract.View for Dagger by calling
 * NewMatterChildModule.provideNewMatterChildView on the module passed to the constructor, once per
 * get call, with no other inputs.
 */
package com.mivaza.module_app.di.module;

import com.mivaza.module_app.mvp.contract.NewMatterChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewMatterChildModule_ProvideNewMatterChildViewFactory implements Factory<NewMatterChildContract.View> {
  private final NewMatterChildModule module;

  public NewMatterChildModule_ProvideNewMatterChildViewFactory(NewMatterChildModule module) {
    this.module = module;
  }

  @Override
  public NewMatterChildContract.View get() {
    return provideNewMatterChildView(module);
  }

  public static NewMatterChildModule_ProvideNewMatterChildViewFactory create(
      NewMatterChildModule module) {
    return new NewMatterChildModule_ProvideNewMatterChildViewFactory(module);
  }

  public static NewMatterChildContract.View provideNewMatterChildView(NewMatterChildModule instance) {
    // Usable without a factory instance; a null return is rejected with NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideNewMatterChildView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
