/*
 * Supplies MineCityCodeContract.Model to a Dagger graph. On each get it takes a MineCityCodeModel
 * from the injected provider and routes it through MineCityCodeModule.provideMineCityCodeModel.
 * The static provide method performs the same module call plus null check for callers that already
 * hold a model.
 */
package com.mivaza.module_city_code.di.module;

import com.mivaza.module_city_code.mvp.contract.MineCityCodeContract;
import com.mivaza.module_city_code.mvp.model.MineCityCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineCityCodeModule_ProvideMineCityCodeModelFactory implements Factory<MineCityCodeContract.Model> {
  private final MineCityCodeModule module;

  private final Provider<MineCityCodeModel> modelProvider;

  public MineCityCodeModule_ProvideMineCityCodeModelFactory(MineCityCodeModule module,
      Provider<MineCityCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineCityCodeContract.Model get() {
    // The provider is called on every get, so a new or shared model depends on that provider's own
    // binding.
    return provideMineCityCodeModel(module, modelProvider.get());
  }

  public static MineCityCodeModule_ProvideMineCityCodeModelFactory create(MineCityCodeModule module,
      Provider<MineCityCodeModel> modelProvider) {
    return new MineCityCodeModule_ProvideMineCityCodeModelFactory(module, modelProvider);
  }

  public static MineCityCodeContract.Model provideMineCityCodeModel(MineCityCodeModule instance,
      MineCityCodeModel model) {
    // Throws NullPointerException with this message when the module method yields null.
    return Preconditions.checkNotNull(instance.provideMineCityCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
