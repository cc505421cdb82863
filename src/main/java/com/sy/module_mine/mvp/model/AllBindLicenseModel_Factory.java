/*
 * Creates AllBindLicenseModel for Dagger: newInstance passes the repository manager to its
 * constructor, then AllBindLicenseModel_MembersInjector's static methods set its mGson and
 * mApplication fields. The factory keeps only providers and asks each of them again on every
 * get(), returning a new instance each time.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllBindLicenseModel_Factory implements Factory<AllBindLicenseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllBindLicenseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllBindLicenseModel get() {
    // The instance must exist before the two field writes below, and it is fully injected only
    // once both have run.
    AllBindLicenseModel instance = newInstance(repositoryManagerProvider.get());
    AllBindLicenseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllBindLicenseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllBindLicenseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllBindLicenseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only; the Gson and Application fields are not set by this path.
   */
  public static AllBindLicenseModel newInstance(IRepositoryManager repositoryManager) {
    return new AllBindLicenseModel(repositoryManager);
  }
}
