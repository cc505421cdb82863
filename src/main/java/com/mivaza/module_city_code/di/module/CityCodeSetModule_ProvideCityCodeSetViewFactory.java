/*
 * Supplies CityCodeSetContract.View by delegating every get to the held CityCodeSetModule. There
 * is no other input or state.
 */
package com.mivaza.module_city_code.di.module;

import com.mivaza.module_city_code.mvp.contract.CityCodeSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityCodeSetModule_ProvideCityCodeSetViewFactory implements Factory<CityCodeSetContract.View> {
  private final CityCodeSetModule module;

  public CityCodeSetModule_ProvideCityCodeSetViewFactory(CityCodeSetModule module) {
    this.module = module;
  }

  @Override
  public CityCodeSetContract.View get() {
    // Routing through the static method keeps a single null check for both get and direct static
    // calls.
    return provideCityCodeSetView(module);
  }

  public static CityCodeSetModule_ProvideCityCodeSetViewFactory create(CityCodeSetModule module) {
    return new CityCodeSetModule_ProvideCityCodeSetViewFactory(module);
  }

  public static CityCodeSetContract.View provideCityCodeSetView(CityCodeSetModule instance) {
    // Throws NullPointerException with this message if the module's provideCityCodeSetView returns
    // null.
    return Preconditions.checkNotNull(instance.provideCityCodeSetView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
