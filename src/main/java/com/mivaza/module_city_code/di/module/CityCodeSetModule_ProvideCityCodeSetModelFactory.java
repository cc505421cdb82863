/*
 * Supplies CityCodeSetContract.Model to a Dagger graph. Each get draws a CityCodeSetModel from
 * modelProvider and passes it to CityCodeSetModule.provideCityCodeSetModel. Only the module's
 * result is returned, after a null check.
 */
package com.mivaza.module_city_code.di.module;

import com.mivaza.module_city_code.mvp.contract.CityCodeSetContract;
import com.mivaza.module_city_code.mvp.model.CityCodeSetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityCodeSetModule_ProvideCityCodeSetModelFactory implements Factory<CityCodeSetContract.Model> {
  private final CityCodeSetModule module;

  private final Provider<CityCodeSetModel> modelProvider;

  public CityCodeSetModule_ProvideCityCodeSetModelFactory(CityCodeSetModule module,
      Provider<CityCodeSetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CityCodeSetContract.Model get() {
    // Each call draws from the provider again, so instance reuse is decided by the provider's
    // binding and not by this factory.
    return provideCityCodeSetModel(module, modelProvider.get());
  }

  public static CityCodeSetModule_ProvideCityCodeSetModelFactory create(CityCodeSetModule module,
      Provider<CityCodeSetModel> modelProvider) {
    return new CityCodeSetModule_ProvideCityCodeSetModelFactory(module, modelProvider);
  }

  public static CityCodeSetContract.Model provideCityCodeSetModel(CityCodeSetModule instance,
      CityCodeSetModel model) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(instance.provideCityCodeSetModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
