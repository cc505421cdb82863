/*
 * Builds LicenseDisplayModel instances. It passes the repository manager into the constructor,
 * then sets the Gson and Application fields through LicenseDisplayModel_MembersInjector. Each call
 * to get asks all three providers again, so how long a returned instance is reused depends on the
 * providers and scope supplied by the caller.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseDisplayModel_Factory implements Factory<LicenseDisplayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseDisplayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LicenseDisplayModel get() {
    // The model is constructed first, because field injection needs an existing instance. Gson is
    // then set before Application.
    LicenseDisplayModel instance = newInstance(repositoryManagerProvider.get());
    LicenseDisplayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LicenseDisplayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LicenseDisplayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The static factory only wraps the three providers and asks none of them for a value yet.
    return new LicenseDisplayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor dependency is applied here, so an instance made this way has null mGson
   * and mApplication until it is injected.
   */
  public static LicenseDisplayModel newInstance(IRepositoryManager repositoryManager) {
    return new LicenseDisplayModel(repositoryManager);
  }
}
