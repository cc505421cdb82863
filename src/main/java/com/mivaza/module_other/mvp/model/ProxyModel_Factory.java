/*
 * Builds ProxyModel objects in two stages. The constructor receives the repository manager, and
 * then the Gson and Application fields are set through ProxyModel_MembersInjector's static
 * setters. Each get() pulls fresh values from all three providers and returns a new ProxyModel.
 */
package com.mivaza.module_other.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProxyModel_Factory implements Factory<ProxyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProxyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProxyModel get() {
    // Construction has to come first because the field setters need an existing instance. As a
    // result, mGson and mApplication are still unset while ProxyModel's constructor runs.
    ProxyModel instance = newInstance(repositoryManagerProvider.get());
    ProxyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProxyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProxyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProxyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor argument is used here, so an object made this way has neither field
  // assigned.
  public static ProxyModel newInstance(IRepositoryManager repositoryManager) {
    return new ProxyModel(repositoryManager);
  }
}
