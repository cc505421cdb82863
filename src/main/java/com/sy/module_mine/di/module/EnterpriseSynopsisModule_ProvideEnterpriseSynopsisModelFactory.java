/*
 * Supplies EnterpriseSynopsisContract.Model to Dagger: each get() takes an EnterpriseSynopsisModel
 * from the stored provider and passes it through the module's provideEnterpriseSynopsisModel
 * method, which must not return null.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.EnterpriseSynopsisContract;
import com.sy.module_mine.mvp.model.EnterpriseSynopsisModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterpriseSynopsisModule_ProvideEnterpriseSynopsisModelFactory implements Factory<EnterpriseSynopsisContract.Model> {
  private final EnterpriseSynopsisModule module;

  private final Provider<EnterpriseSynopsisModel> modelProvider;

  public EnterpriseSynopsisModule_ProvideEnterpriseSynopsisModelFactory(
      EnterpriseSynopsisModule module, Provider<EnterpriseSynopsisModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // The model is fetched from the provider on each call, never cached here, so the provider's
  // scoping decides whether callers share one instance.
  @Override
  public EnterpriseSynopsisContract.Model get() {
    return provideEnterpriseSynopsisModel(module, modelProvider.get());
  }

  // Static shortcut with the same effect as the public constructor.
  public static EnterpriseSynopsisModule_ProvideEnterpriseSynopsisModelFactory create(
      EnterpriseSynopsisModule module, Provider<EnterpriseSynopsisModel> modelProvider) {
    return new EnterpriseSynopsisModule_ProvideEnterpriseSynopsisModelFactory(module, modelProvider);
  }

  public static EnterpriseSynopsisContract.Model provideEnterpriseSynopsisModel(
      EnterpriseSynopsisModule instance, EnterpriseSynopsisModel model) {
    // A null from the module method throws NullPointerException with this message rather than
    // reaching the injected field.
    return Preconditions.checkNotNull(instance.provideEnterpriseSynopsisModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
