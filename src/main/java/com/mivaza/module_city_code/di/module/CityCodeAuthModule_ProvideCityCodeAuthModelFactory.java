/*
 * Supplies CityCodeAuthContract.Model to a Dagger graph. On each get it takes a CityCodeAuthModel
 * from the injected provider and passes it through the module's provideCityCodeAuthModel, which
 * may return it as is or adapt it. The factory keeps no state beyond the module and provider
 * references, so any caching comes from how the factory is wrapped.
 */
package com.mivaza.module_city_code.di.module;

import com.mivaza.module_city_code.mvp.contract.CityCodeAuthContract;
import com.mivaza.module_city_code.mvp.model.CityCodeAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityCodeAuthModule_ProvideCityCodeAuthModelFactory implements Factory<CityCodeAuthContract.Model> {
  private final CityCodeAuthModule module;

  private final Provider<CityCodeAuthModel> modelProvider;

  public CityCodeAuthModule_ProvideCityCodeAuthModelFactory(CityCodeAuthModule module,
      Provider<CityCodeAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CityCodeAuthContract.Model get() {
    // The provider is queried on every call, so whether the same model instance repeats depends on
    // that provider's own binding.
    return provideCityCodeAuthModel(module, modelProvider.get());
  }

  public static CityCodeAuthModule_ProvideCityCodeAuthModelFactory create(CityCodeAuthModule module,
      Provider<CityCodeAuthModel> modelProvider) {
    return new CityCodeAuthModule_ProvideCityCodeAuthModelFactory(module, modelProvider);
  }

  public static CityCodeAuthContract.Model provideCityCodeAuthModel(CityCodeAuthModule instance,
      CityCodeAuthModel model) {
    // A null from the module method throws NullPointerException with this message, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideCityCodeAuthModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
