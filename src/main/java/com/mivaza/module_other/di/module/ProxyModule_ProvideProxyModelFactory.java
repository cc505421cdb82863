/*
 * Supplies the ProxyContract.Model binding. Each get() asks modelProvider for a ProxyModel and
 * passes it to ProxyModule.provideProxyModel, so the module decides which Model object is exposed.
 * The constructor and create only store the two collaborators, and nothing is cached here.
 */
package com.mivaza.module_other.di.module;

import com.mivaza.module_other.mvp.contract.ProxyContract;
import com.mivaza.module_other.mvp.model.ProxyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProxyModule_ProvideProxyModelFactory implements Factory<ProxyContract.Model> {
  private final ProxyModule module;

  private final Provider<ProxyModel> modelProvider;

  public ProxyModule_ProvideProxyModelFactory(ProxyModule module,
      Provider<ProxyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProxyContract.Model get() {
    return provideProxyModel(module, modelProvider.get());
  }

  public static ProxyModule_ProvideProxyModelFactory create(ProxyModule module,
      Provider<ProxyModel> modelProvider) {
    return new ProxyModule_ProvideProxyModelFactory(module, modelProvider);
  }

  public static ProxyContract.Model provideProxyModel(ProxyModule instance, ProxyModel model) {
    // If the module method returns null, this throws a NullPointerException with this message,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideProxyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
