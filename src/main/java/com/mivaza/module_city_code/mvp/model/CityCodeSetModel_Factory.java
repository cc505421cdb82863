/*
 * Assembles CityCodeSetModel instances. The repository manager is passed to the constructor, and
 * then Gson and the Application are injected into fields through this package's CityCodeSetModel
 * members injector. The providers are held as final fields and consulted on every get(), so each
 * call constructs and returns a distinct model.
 */
package com.mivaza.module_city_code.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityCodeSetModel_Factory implements Factory<CityCodeSetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CityCodeSetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CityCodeSetModel get() {
    // Construction precedes the two setters, so a constructor that touched mGson or mApplication
    // would find them unset.
    CityCodeSetModel instance = newInstance(repositoryManagerProvider.get());
    CityCodeSetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CityCodeSetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CityCodeSetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CityCodeSetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone. The two field injections happen only in
   * get(), not here.
   */
  public static CityCodeSetModel newInstance(IRepositoryManager repositoryManager) {
    return new CityCodeSetModel(repositoryManager);
  }
}
