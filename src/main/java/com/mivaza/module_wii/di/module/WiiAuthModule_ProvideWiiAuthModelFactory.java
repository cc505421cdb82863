/*
 * Supplies WiiAuthContract.Model by taking a WiiAuthModel from its provider and passing it to
 * WiiAuthModule.provideWiiAuthModel. Each get call asks the provider again, so any caching depends
 * on that provider. The static provideWiiAuthModel turns a null result into a
 * NullPointerException, so callers never receive null.
 */
package com.mivaza.module_wii.di.module;

import com.mivaza.module_wii.mvp.contract.WiiAuthContract;
import com.mivaza.module_wii.mvp.model.WiiAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WiiAuthModule_ProvideWiiAuthModelFactory implements Factory<WiiAuthContract.Model> {
  private final WiiAuthModule module;

  private final Provider<WiiAuthModel> modelProvider;

  public WiiAuthModule_ProvideWiiAuthModelFactory(WiiAuthModule module,
      Provider<WiiAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WiiAuthContract.Model get() {
    // The concrete model is resolved first, and the module then decides what to expose as the
    // contract type.
    return provideWiiAuthModel(module, modelProvider.get());
  }

  public static WiiAuthModule_ProvideWiiAuthModelFactory create(WiiAuthModule module,
      Provider<WiiAuthModel> modelProvider) {
    return new WiiAuthModule_ProvideWiiAuthModelFactory(module, modelProvider);
  }

  public static WiiAuthContract.Model provideWiiAuthModel(WiiAuthModule instance,
      WiiAuthModel model) {
    return Preconditions.checkNotNull(instance.provideWiiAuthModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
