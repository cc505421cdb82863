/*
 * Supplies CityCodeContract.Model for the graph. Each get takes a CityCodeModel from the provider
 * and hands it to CityCodeModule.provideCityCodeModel. Only the module's non-null result is
 * returned.
 */
package com.mivaza.module_city_code.di.module;

import com.mivaza.module_city_code.mvp.contract.CityCodeContract;
import com.mivaza.module_city_code.mvp.model.CityCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityCodeModule_ProvideCityCodeModelFactory implements Factory<CityCodeContract.Model> {
  private final CityCodeModule module;

  private final Provider<CityCodeModel> modelProvider;

  public CityCodeModule_ProvideCityCodeModelFactory(CityCodeModule module,
      Provider<CityCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CityCodeContract.Model get() {
    // The provider call comes first and its result goes straight to the module, so a fault in
    // building CityCodeModel surfaces from this line.
    return provideCityCodeModel(module, modelProvider.get());
  }

  public static CityCodeModule_ProvideCityCodeModelFactory create(CityCodeModule module,
      Provider<CityCodeModel> modelProvider) {
    return new CityCodeModule_ProvideCityCodeModelFactory(module, modelProvider);
  }

  public static CityCodeContract.Model provideCityCodeModel(CityCodeModule instance,
      CityCodeModel model) {
    // Throws NullPointerException with this message when the module method yields null, because
    // the binding does not allow null.
    return Preconditions.checkNotNull(instance.provideCityCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
