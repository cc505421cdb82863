/*
 * Supplies CityCodeChildContract.Model to a Dagger graph. Each get pulls a CityCodeChildModel from
 * modelProvider and routes it through the module's provideCityCodeChildModel. The static
 * provideCityCodeChildModel does the same step when the caller already holds a model, so both
 * paths share one null check.
 */
package com.mivaza.module_city_code.di.module;

import com.mivaza.module_city_code.mvp.contract.CityCodeChildContract;
import com.mivaza.module_city_code.mvp.model.CityCodeChildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityCodeChildModule_ProvideCityCodeChildModelFactory implements Factory<CityCodeChildContract.Model> {
  private final CityCodeChildModule module;

  private final Provider<CityCodeChildModel> modelProvider;

  public CityCodeChildModule_ProvideCityCodeChildModelFactory(CityCodeChildModule module,
      Provider<CityCodeChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CityCodeChildContract.Model get() {
    // The provider is asked for a model on every call, and no result is cached here.
    return provideCityCodeChildModel(module, modelProvider.get());
  }

  public static CityCodeChildModule_ProvideCityCodeChildModelFactory create(CityCodeChildModule module,
      Provider<CityCodeChildModel> modelProvider) {
    return new CityCodeChildModule_ProvideCityCodeChildModelFactory(module, modelProvider);
  }

  public static CityCodeChildContract.Model provideCityCodeChildModel(CityCodeChildModule instance,
      CityCodeChildModel model) {
    // A null returned by the module is turned into a NullPointerException here, so a faulty module
    // is reported at injection time.
    return Preconditions.checkNotNull(instance.provideCityCodeChildModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
