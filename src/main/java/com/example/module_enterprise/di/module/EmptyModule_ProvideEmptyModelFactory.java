/*
 * Supplies EmptyContract.Model: get() draws an EmptyModel from modelProvider, hands it to
 * EmptyModule.provideEmptyModel, and returns the result only after a null check. create builds the
 * factory from the module and provider; the static provideEmptyModel performs the checked module
 * call on its own.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.EmptyContract;
import com.example.module_enterprise.mvp.model.EmptyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmptyModule_ProvideEmptyModelFactory implements Factory<EmptyContract.Model> {
  private final EmptyModule module;

  private final Provider<EmptyModel> modelProvider;

  public EmptyModule_ProvideEmptyModelFactory(EmptyModule module,
      Provider<EmptyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmptyContract.Model get() {
    return provideEmptyModel(module, modelProvider.get());
  }

  public static EmptyModule_ProvideEmptyModelFactory create(EmptyModule module,
      Provider<EmptyModel> modelProvider) {
    return new EmptyModule_ProvideEmptyModelFactory(module, modelProvider);
  }

  public static EmptyContract.Model provideEmptyModel(EmptyModule instance, EmptyModel model) {
    // A null return throws NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideEmptyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
