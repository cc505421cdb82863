/*
 * Supplies the NicePolicyContract.Model binding: get() takes a NicePolicyModel from the provider
 * and passes it, with the stored NicePolicyModule, to the static provideNicePolicyModel. That
 * method returns the module's result after a null check.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.NicePolicyContract;
import com.example.module_enterprise.mvp.model.NicePolicyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NicePolicyModule_ProvideNicePolicyModelFactory implements Factory<NicePolicyContract.Model> {
  private final NicePolicyModule module;

  /**
   * Only read inside get(), so constructing the factory requests no NicePolicyModel.
   */
  private final Provider<NicePolicyModel> modelProvider;

  public NicePolicyModule_ProvideNicePolicyModelFactory(NicePolicyModule module,
      Provider<NicePolicyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NicePolicyContract.Model get() {
    return provideNicePolicyModel(module, modelProvider.get());
  }

  public static NicePolicyModule_ProvideNicePolicyModelFactory create(NicePolicyModule module,
      Provider<NicePolicyModel> modelProvider) {
    return new NicePolicyModule_ProvideNicePolicyModelFactory(module, modelProvider);
  }

  public static NicePolicyContract.Model provideNicePolicyModel(NicePolicyModule instance,
      NicePolicyModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNicePolicyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
