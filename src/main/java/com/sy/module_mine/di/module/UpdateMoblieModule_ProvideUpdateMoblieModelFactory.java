/*
 * Supplies UpdateMoblieContract.Model to a Dagger graph by passing an UpdateMoblieModel from its
 * provider into the module's provideUpdateMoblieModel. Each get() asks the provider for a model
 * and then the module, and create() pairs one module with one provider.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.UpdateMoblieContract;
import com.sy.module_mine.mvp.model.UpdateMoblieModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateMoblieModule_ProvideUpdateMoblieModelFactory implements Factory<UpdateMoblieContract.Model> {
  private final UpdateMoblieModule module;

  private final Provider<UpdateMoblieModel> modelProvider;

  public UpdateMoblieModule_ProvideUpdateMoblieModelFactory(UpdateMoblieModule module,
      Provider<UpdateMoblieModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateMoblieContract.Model get() {
    // The provider is resolved as an argument before the module method runs, so a failure building
    // the UpdateMoblieModel surfaces first.
    return provideUpdateMoblieModel(module, modelProvider.get());
  }

  public static UpdateMoblieModule_ProvideUpdateMoblieModelFactory create(UpdateMoblieModule module,
      Provider<UpdateMoblieModel> modelProvider) {
    return new UpdateMoblieModule_ProvideUpdateMoblieModelFactory(module, modelProvider);
  }

  public static UpdateMoblieContract.Model provideUpdateMoblieModel(UpdateMoblieModule instance,
      UpdateMoblieModel model) {
    // A null result from the module makes checkNotNull throw a NullPointerException with this
    // message, so get() never yields a null model.
    return Preconditions.checkNotNull(instance.provideUpdateMoblieModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
