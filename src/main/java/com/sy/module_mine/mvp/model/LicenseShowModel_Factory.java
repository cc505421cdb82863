/*
 * Produces LicenseShowModel instances. It constructs one with the repository manager and then sets
 * Gson and Application via LicenseShowModel_MembersInjector. All three providers are asked on
 * every call to get, so instance sharing depends on how the providers are scoped.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseShowModel_Factory implements Factory<LicenseShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseShowModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LicenseShowModel get() {
    // The object must exist before its fields can be injected. mGson is assigned before
    // mApplication.
    LicenseShowModel instance = newInstance(repositoryManagerProvider.get());
    LicenseShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LicenseShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LicenseShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Creating the factory resolves no dependency. The providers are held until get is called.
    return new LicenseShowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor dependency is supplied. mGson and mApplication remain null until
   * injected.
   */
  public static LicenseShowModel newInstance(IRepositoryManager repositoryManager) {
    return new LicenseShowModel(repositoryManager);
  }
}
