/*
 * Yields NewMatterContract.View for Dagger; each get call asks
 * NewMatterModule.provideNewMatterView on the stored module, which is its only dependency.
 */
package com.mivaza.module_app.di.module;

import com.mivaza.module_app.mvp.contract.NewMatterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewMatterModule_ProvideNewMatterViewFactory implements Factory<NewMatterContract.View> {
  private final NewMatterModule module;

  public NewMatterModule_ProvideNewMatterViewFactory(NewMatterModule module) {
    this.module = module;
  }

  @Override
  public NewMatterContract.View get() {
    return provideNewMatterView(module);
  }

  public static NewMatterModule_ProvideNewMatterViewFactory create(NewMatterModule module) {
    return new NewMatterModule_ProvideNewMatterViewFactory(module);
  }

  public static NewMatterContract.View provideNewMatterView(NewMatterModule instance) {
    // A null view is rejected here with NullPointerException and this message, so the failure
    // points at the module method.
    return Preconditions.checkNotNull(instance.provideNewMatterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
