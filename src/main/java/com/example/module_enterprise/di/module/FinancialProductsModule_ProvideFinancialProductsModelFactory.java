/*
 * Supplies the FinancialProductsContract.Model binding: get() takes a FinancialProductsModel from
 * the injected provider and passes it, with the held module, to the static
 * provideFinancialProductsModel, which calls the module and returns its result. create() and the
 * constructor are two ways to build the same factory.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.FinancialProductsContract;
import com.example.module_enterprise.mvp.model.FinancialProductsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FinancialProductsModule_ProvideFinancialProductsModelFactory implements Factory<FinancialProductsContract.Model> {
  private final FinancialProductsModule module;

  private final Provider<FinancialProductsModel> modelProvider;

  public FinancialProductsModule_ProvideFinancialProductsModelFactory(
      FinancialProductsModule module, Provider<FinancialProductsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FinancialProductsContract.Model get() {
    // The provider is queried on every call, so whether the model is shared depends on how that
    // provider is bound.
    return provideFinancialProductsModel(module, modelProvider.get());
  }

  public static FinancialProductsModule_ProvideFinancialProductsModelFactory create(
      FinancialProductsModule module, Provider<FinancialProductsModel> modelProvider) {
    return new FinancialProductsModule_ProvideFinancialProductsModelFactory(module, modelProvider);
  }

  public static FinancialProductsContract.Model provideFinancialProductsModel(
      FinancialProductsModule instance, FinancialProductsModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFinancialProductsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
