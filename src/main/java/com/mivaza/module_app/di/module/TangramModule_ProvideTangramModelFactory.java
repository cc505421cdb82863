/*
 * Supplies the TangramContract.Model binding: each get() takes a TangramModel from its Provider
 * and passes it through TangramModule.provideTangramModel, which returns it as the contract type.
 * The static provideTangramModel does the same work without a factory instance, and create() only
 * wraps the two arguments.
 */
package com.mivaza.module_app.di.module;

import com.mivaza.module_app.mvp.contract.TangramContract;
import com.mivaza.module_app.mvp.model.TangramModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangramModule_ProvideTangramModelFactory implements Factory<TangramContract.Model> {
  private final TangramModule module;

  private final Provider<TangramModel> modelProvider;

  public TangramModule_ProvideTangramModelFactory(TangramModule module, Provider<TangramModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TangramContract.Model get() {
    // The Provider is read on every get(), so this factory adds no caching of its own.
    return provideTangramModel(module, modelProvider.get());
  }

  public static TangramModule_ProvideTangramModelFactory create(TangramModule module, Provider<TangramModel> modelProvider) {
    return new TangramModule_ProvideTangramModelFactory(module, modelProvider);
  }

  public static TangramContract.Model provideTangramModel(TangramModule module, TangramModel model) {
    // A null return from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTangramModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
