/*
 * Supplies the FreeUpgradeContract.Model binding: each get() fetches a FreeUpgradeModel from the
 * provider. It passes that model, with the stored module, to the static provideFreeUpgradeModel,
 * which returns the module's result after a null check.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.FreeUpgradeContract;
import com.example.module_enterprise.mvp.model.FreeUpgradeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeUpgradeModule_ProvideFreeUpgradeModelFactory implements Factory<FreeUpgradeContract.Model> {
  private final FreeUpgradeModule module;

  /**
   * Read only inside get() rather than in the constructor, so no model is requested until a
   * binding is needed.
   */
  private final Provider<FreeUpgradeModel> modelProvider;

  public FreeUpgradeModule_ProvideFreeUpgradeModelFactory(FreeUpgradeModule module,
      Provider<FreeUpgradeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FreeUpgradeContract.Model get() {
    return provideFreeUpgradeModel(module, modelProvider.get());
  }

  public static FreeUpgradeModule_ProvideFreeUpgradeModelFactory create(FreeUpgradeModule module,
      Provider<FreeUpgradeModel> modelProvider) {
    return new FreeUpgradeModule_ProvideFreeUpgradeModelFactory(module, modelProvider);
  }

  public static FreeUpgradeContract.Model provideFreeUpgradeModel(FreeUpgradeModule instance,
      FreeUpgradeModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFreeUpgradeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
