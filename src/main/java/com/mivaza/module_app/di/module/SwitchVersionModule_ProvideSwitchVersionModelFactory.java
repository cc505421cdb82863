/*
 * Supplies the SwitchVersionContract.Model binding by asking a SwitchVersionModule to turn a
 * concrete SwitchVersionModel into the contract type. On every get() the factory fetches the model
 * from its Provider, hands it to the module, and checks that the result is not null. The static
 * create() and provideSwitchVersionModel methods expose the same path, so callers can use it
 * without keeping a factory instance.
 */
package com.mivaza.module_app.di.module;

import com.mivaza.module_app.mvp.contract.SwitchVersionContract;
import com.mivaza.module_app.mvp.model.SwitchVersionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchVersionModule_ProvideSwitchVersionModelFactory implements Factory<SwitchVersionContract.Model> {
  private final SwitchVersionModule module;

  private final Provider<SwitchVersionModel> modelProvider;

  public SwitchVersionModule_ProvideSwitchVersionModelFactory(SwitchVersionModule module, Provider<SwitchVersionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SwitchVersionContract.Model get() {
    // The model is read from the Provider on each call, so whether callers share one model depends
    // on how that Provider is scoped.
    return provideSwitchVersionModel(module, modelProvider.get());
  }

  public static SwitchVersionModule_ProvideSwitchVersionModelFactory create(SwitchVersionModule module, Provider<SwitchVersionModel> modelProvider) {
    return new SwitchVersionModule_ProvideSwitchVersionModelFactory(module, modelProvider);
  }

  public static SwitchVersionContract.Model provideSwitchVersionModel(SwitchVersionModule module, SwitchVersionModel model) {
    // A null result from the module stops injection here with a NullPointerException carrying this
    // message, instead of letting a null model reach the presenter side.
    return Preconditions.checkNotNull(module.provideSwitchVersionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
