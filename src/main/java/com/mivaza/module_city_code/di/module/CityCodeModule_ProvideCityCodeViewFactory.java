/*
 * Supplies CityCodeContract.View by calling CityCodeModule.provideCityCodeView on every get. The
 * factory takes no further inputs.
 */
package com.mivaza.module_city_code.di.module;

import com.mivaza.module_city_code.mvp.contract.CityCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityCodeModule_ProvideCityCodeViewFactory implements Factory<CityCodeContract.View> {
  private final CityCodeModule module;

  public CityCodeModule_ProvideCityCodeViewFactory(CityCodeModule module) {
    this.module = module;
  }

  @Override
  public CityCodeContract.View get() {
    return provideCityCodeView(module);
  }

  public static CityCodeModule_ProvideCityCodeViewFactory create(CityCodeModule module) {
    return new CityCodeModule_ProvideCityCodeViewFactory(module);
  }

  public static CityCodeContract.View provideCityCodeView(CityCodeModule instance) {
    // Throws NullPointerException with this message if the module hands back null instead of a
    // view.
    return Preconditions.checkNotNull(instance.provideCityCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
