/*
 * Supplies CityCodeAuthContract.View by calling the held CityCodeAuthModule's
 * provideCityCodeAuthView on each get. It needs no other dependency.
 */
package com.mivaza.module_city_code.di.module;

import com.mivaza.module_city_code.mvp.contract.CityCodeAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityCodeAuthModule_ProvideCityCodeAuthViewFactory implements Factory<CityCodeAuthContract.View> {
  private final CityCodeAuthModule module;

  public CityCodeAuthModule_ProvideCityCodeAuthViewFactory(CityCodeAuthModule module) {
    this.module = module;
  }

  @Override
  public CityCodeAuthContract.View get() {
    return provideCityCodeAuthView(module);
  }

  public static CityCodeAuthModule_ProvideCityCodeAuthViewFactory create(CityCodeAuthModule module) {
    return new CityCodeAuthModule_ProvideCityCodeAuthViewFactory(module);
  }

  public static CityCodeAuthContract.View provideCityCodeAuthView(CityCodeAuthModule instance) {
    // The result must not be null. checkNotNull throws NullPointerException with this message
    // rather than injecting null.
    return Preconditions.checkNotNull(instance.provideCityCodeAuthView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
