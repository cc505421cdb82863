/*
 * Supplies CityCodeChildContract.View by delegating each get to the held CityCodeChildModule. The
 * module is the only state, and it is fixed at construction.
 */
package com.mivaza.module_city_code.di.module;

import com.mivaza.module_city_code.mvp.contract.CityCodeChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityCodeChildModule_ProvideCityCodeChildViewFactory implements Factory<CityCodeChildContract.View> {
  private final CityCodeChildModule module;

  public CityCodeChildModule_ProvideCityCodeChildViewFactory(CityCodeChildModule module) {
    this.module = module;
  }

  @Override
  public CityCodeChildContract.View get() {
    // Goes through the static method so that get and direct callers share the same null check.
    return provideCityCodeChildView(module);
  }

  public static CityCodeChildModule_ProvideCityCodeChildViewFactory create(CityCodeChildModule module) {
    return new CityCodeChildModule_ProvideCityCodeChildViewFactory(module);
  }

  public static CityCodeChildContract.View provideCityCodeChildView(CityCodeChildModule instance) {
    // Throws NullPointerException with this message if the module's provideCityCodeChildView
    // returns null.
    return Preconditions.checkNotNull(instance.provideCityCodeChildView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
