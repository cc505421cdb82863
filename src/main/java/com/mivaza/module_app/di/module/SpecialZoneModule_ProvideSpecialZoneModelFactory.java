/*
 * Serves SpecialZoneContract.Model to Dagger: get takes a SpecialZoneModel from modelProvider and
 * passes it to SpecialZoneModule.provideSpecialZoneModel on each call, keeping no result between
 * calls.
 */
package com.mivaza.module_app.di.module;

import com.mivaza.module_app.mvp.contract.SpecialZoneContract;
import com.mivaza.module_app.mvp.model.SpecialZoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialZoneModule_ProvideSpecialZoneModelFactory implements Factory<SpecialZoneContract.Model> {
  private final SpecialZoneModule module;

  private final Provider<SpecialZoneModel> modelProvider;

  public SpecialZoneModule_ProvideSpecialZoneModelFactory(SpecialZoneModule module,
      Provider<SpecialZoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpecialZoneContract.Model get() {
    return provideSpecialZoneModel(module, modelProvider.get());
  }

  /**
   * Builds a factory around the given module and provider without invoking either; the work waits
   * for get.
   */
  public static SpecialZoneModule_ProvideSpecialZoneModelFactory create(SpecialZoneModule module,
      Provider<SpecialZoneModel> modelProvider) {
    return new SpecialZoneModule_ProvideSpecialZoneModelFactory(module, modelProvider);
  }

  public static SpecialZoneContract.Model provideSpecialZoneModel(SpecialZoneModule instance,
      SpecialZoneModel model) {
    // Throws NullPointerException with this message instead of returning null from the module
    // method.
    return Preconditions.checkNotNull(instance.provideSpecialZoneModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
