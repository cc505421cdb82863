/*
 * Supplies SignAuthContract.Model by taking a SignAuthModel from its provider and passing it to
 * SignAuthModule.provideSignAuthModel. Each get call asks the provider again, so any caching
 * depends on that provider. The static provideSignAuthModel turns a null result into a
 * NullPointerException, so callers never receive null.
 */
package com.mivaza.module_wii.di.module;

import com.mivaza.module_wii.mvp.contract.SignAuthContract;
import com.mivaza.module_wii.mvp.model.SignAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignAuthModule_ProvideSignAuthModelFactory implements Factory<SignAuthContract.Model> {
  private final SignAuthModule module;

  private final Provider<SignAuthModel> modelProvider;

  public SignAuthModule_ProvideSignAuthModelFactory(SignAuthModule module,
      Provider<SignAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignAuthContract.Model get() {
    // The concrete model is resolved first, and the module then decides what to expose as the
    // contract type.
    return provideSignAuthModel(module, modelProvider.get());
  }

  public static SignAuthModule_ProvideSignAuthModelFactory create(SignAuthModule module,
      Provider<SignAuthModel> modelProvider) {
    return new SignAuthModule_ProvideSignAuthModelFactory(module, modelProvider);
  }

  public static SignAuthContract.Model provideSignAuthModel(SignAuthModule instance,
      SignAuthModel model) {
    return Preconditions.checkNotNull(instance.provideSignAuthModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
