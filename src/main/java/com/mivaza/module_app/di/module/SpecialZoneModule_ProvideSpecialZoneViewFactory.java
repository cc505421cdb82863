/*
 * Serves SpecialZoneContract.View to Dagger by calling SpecialZoneModule.provideSpecialZoneView on
 * the module given at construction, each time get is called, with no other dependency.
 */
package com.mivaza.module_app.di.module;

import com.mivaza.module_app.mvp.contract.SpecialZoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialZoneModule_ProvideSpecialZoneViewFactory implements Factory<SpecialZoneContract.View> {
  private final SpecialZoneModule module;

  public SpecialZoneModule_ProvideSpecialZoneViewFactory(SpecialZoneModule module) {
    this.module = module;
  }

  @Override
  public SpecialZoneContract.View get() {
    return provideSpecialZoneView(module);
  }

  public static SpecialZoneModule_ProvideSpecialZoneViewFactory create(SpecialZoneModule module) {
    return new SpecialZoneModule_ProvideSpecialZoneViewFactory(module);
  }

  public static SpecialZoneContract.View provideSpecialZoneView(SpecialZoneModule instance) {
    // Static, so the module call and its null check can run without a factory; a null return
    // becomes NullPointerException.
    return Preconditions.checkNotNull(instance.provideSpecialZoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
