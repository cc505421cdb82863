/*
 * Supplies the reserve screen's model contract to the dependency graph. get() takes a ReserveModel
 * from the held provider, passes it to the module's provideReserveModel, and rejects a null
 * result. The static create and provideReserveModel methods let callers build the factory, or run
 * the same null-checked call, without going through get().
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.ReserveContract;
import com.example.module_enterprise.mvp.model.ReserveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReserveModule_ProvideReserveModelFactory implements Factory<ReserveContract.Model> {
  private final ReserveModule module;

  /**
   * This provider is queried again on every get() call, so whether the same model comes back
   * depends on how the provider is scoped.
   */
  private final Provider<ReserveModel> modelProvider;

  public ReserveModule_ProvideReserveModelFactory(ReserveModule module,
      Provider<ReserveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReserveContract.Model get() {
    return provideReserveModel(module, modelProvider.get());
  }

  public static ReserveModule_ProvideReserveModelFactory create(ReserveModule module,
      Provider<ReserveModel> modelProvider) {
    return new ReserveModule_ProvideReserveModelFactory(module, modelProvider);
  }

  public static ReserveContract.Model provideReserveModel(ReserveModule instance,
      ReserveModel model) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideReserveModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
