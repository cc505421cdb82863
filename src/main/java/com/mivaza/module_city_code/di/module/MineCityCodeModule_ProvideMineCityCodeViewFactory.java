/*
 * Supplies MineCityCodeContract.View by delegating each get to the held MineCityCodeModule. The
 * module is fixed at construction and is the only state.
 */
package com.mivaza.module_city_code.di.module;

import com.mivaza.module_city_code.mvp.contract.MineCityCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineCityCodeModule_ProvideMineCityCodeViewFactory implements Factory<MineCityCodeContract.View> {
  private final MineCityCodeModule module;

  public MineCityCodeModule_ProvideMineCityCodeViewFactory(MineCityCodeModule module) {
    this.module = module;
  }

  @Override
  public MineCityCodeContract.View get() {
    // Goes through the static method so that every path to the view applies the same null check.
    return provideMineCityCodeView(module);
  }

  public static MineCityCodeModule_ProvideMineCityCodeViewFactory create(MineCityCodeModule module) {
    return new MineCityCodeModule_ProvideMineCityCodeViewFactory(module);
  }

  public static MineCityCodeContract.View provideMineCityCodeView(MineCityCodeModule instance) {
    // Throws NullPointerException with this message if provideMineCityCodeView returns null.
    return Preconditions.checkNotNull(instance.provideMineCityCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
