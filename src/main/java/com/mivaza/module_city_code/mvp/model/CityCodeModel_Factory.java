/*
 * Creates CityCodeModel objects for Dagger. The repository manager is given to the constructor,
 * and then the CityCodeModel members injector sets the Gson and Application fields. Every get()
 * fetches fresh values from the three held providers and returns a newly constructed model.
 */
package com.mivaza.module_city_code.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityCodeModel_Factory implements Factory<CityCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CityCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CityCodeModel get() {
    // Field injection follows construction, so code in the model's constructor sees mGson and
    // mApplication as not yet assigned.
    CityCodeModel instance = newInstance(repositoryManagerProvider.get());
    CityCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CityCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them. Resolution is deferred to each get().
   */
  public static CityCodeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CityCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CityCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new CityCodeModel(repositoryManager);
  }
}
