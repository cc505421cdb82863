/*
 * Supplies the ReserveDetailContract.Model binding: get() pulls a ReserveDetailModel from
 * modelProvider and passes it, with the stored ReserveDetailModule, to the static
 * provideReserveDetailModel, which returns the module's result.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.ReserveDetailContract;
import com.example.module_enterprise.mvp.model.ReserveDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReserveDetailModule_ProvideReserveDetailModelFactory implements Factory<ReserveDetailContract.Model> {
  private final ReserveDetailModule module;

  private final Provider<ReserveDetailModel> modelProvider;

  public ReserveDetailModule_ProvideReserveDetailModelFactory(ReserveDetailModule module,
      Provider<ReserveDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReserveDetailContract.Model get() {
    // The provider is queried on each call, so whether the model is reused is decided by its
    // binding.
    return provideReserveDetailModel(module, modelProvider.get());
  }

  public static ReserveDetailModule_ProvideReserveDetailModelFactory create(
      ReserveDetailModule module, Provider<ReserveDetailModel> modelProvider) {
    return new ReserveDetailModule_ProvideReserveDetailModelFactory(module, modelProvider);
  }

  public static ReserveDetailContract.Model provideReserveDetailModel(ReserveDetailModule instance,
      ReserveDetailModel model) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideReserveDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
