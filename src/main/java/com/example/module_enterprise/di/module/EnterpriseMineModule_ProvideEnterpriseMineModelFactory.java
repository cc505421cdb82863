/*
 * Supplies EnterpriseMineContract.Model: get() requests an EnterpriseMineModel from modelProvider,
 * passes it to EnterpriseMineModule.provideEnterpriseMineModel, and returns the non-null result.
 * create and the static provideEnterpriseMineModel expose the same construction and checked call
 * outside get().
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.EnterpriseMineContract;
import com.example.module_enterprise.mvp.model.EnterpriseMineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterpriseMineModule_ProvideEnterpriseMineModelFactory implements Factory<EnterpriseMineContract.Model> {
  private final EnterpriseMineModule module;

  /**
   * Resolved on each get() rather than in the constructor, so whether models are shared depends on
   * the binding behind this Provider.
   */
  private final Provider<EnterpriseMineModel> modelProvider;

  public EnterpriseMineModule_ProvideEnterpriseMineModelFactory(EnterpriseMineModule module,
      Provider<EnterpriseMineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnterpriseMineContract.Model get() {
    return provideEnterpriseMineModel(module, modelProvider.get());
  }

  public static EnterpriseMineModule_ProvideEnterpriseMineModelFactory create(
      EnterpriseMineModule module, Provider<EnterpriseMineModel> modelProvider) {
    return new EnterpriseMineModule_ProvideEnterpriseMineModelFactory(module, modelProvider);
  }

  public static EnterpriseMineContract.Model provideEnterpriseMineModel(EnterpriseMineModule instance,
      EnterpriseMineModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEnterpriseMineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
