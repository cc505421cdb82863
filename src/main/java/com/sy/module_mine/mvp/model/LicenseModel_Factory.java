/*
 * Creates LicenseModel objects. It calls the constructor with the repository manager, then sets
 * Gson and Application through LicenseModel_MembersInjector. Every call to get asks all three
 * providers for values, so whether instances are shared is decided by those providers, not by this
 * factory.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseModel_Factory implements Factory<LicenseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LicenseModel get() {
    // The constructor runs before field injection, which can only target an instance that already
    // exists. mGson is assigned before mApplication.
    LicenseModel instance = newInstance(repositoryManagerProvider.get());
    LicenseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LicenseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LicenseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This only stores the providers. No dependency is resolved until get is called.
    return new LicenseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * An instance made here has only its repository manager set. mGson and mApplication stay null
   * until an injector fills them.
   */
  public static LicenseModel newInstance(IRepositoryManager repositoryManager) {
    return new LicenseModel(repositoryManager);
  }
}
