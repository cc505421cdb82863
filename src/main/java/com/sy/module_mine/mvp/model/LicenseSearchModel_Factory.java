/*
 * Creates LicenseSearchModel objects by constructing one with the repository manager, then setting
 * Gson and Application through LicenseSearchModel_MembersInjector. Each call to get asks the three
 * providers again. Any reuse of one instance therefore comes from how those providers are scoped,
 * not from this factory.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseSearchModel_Factory implements Factory<LicenseSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LicenseSearchModel get() {
    // Construction must come first, because field injection writes into an existing object. mGson
    // is assigned before mApplication.
    LicenseSearchModel instance = newInstance(repositoryManagerProvider.get());
    LicenseSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LicenseSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LicenseSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only the providers are stored at this point. None of them is asked for a value until get
    // runs.
    return new LicenseSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is supplied here. An instance built this way has null mGson and
   * mApplication until it is injected.
   */
  public static LicenseSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new LicenseSearchModel(repositoryManager);
  }
}
