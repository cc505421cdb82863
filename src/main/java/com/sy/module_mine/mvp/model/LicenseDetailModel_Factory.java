/*
 * Creates LicenseDetailModel instances for dependency injection in two steps: the model is
 * constructed with the repository manager, then Gson and Application are written through the
 * static setters of LicenseDetailModel_MembersInjector. The three providers are held for the
 * factory's life and asked again on every get(), so whether dependencies are shared is decided by
 * those providers rather than here.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseDetailModel_Factory implements Factory<LicenseDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LicenseDetailModel get() {
    // The constructor has to run before field injection, because the setters need an instance to
    // write into; skipping either setter would leave that field null.
    LicenseDetailModel instance = newInstance(repositoryManagerProvider.get());
    LicenseDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LicenseDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LicenseDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This is a static equivalent of the public constructor and takes the same three providers.
    return new LicenseDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is supplied here, so Gson and Application stay null until they are
   * injected separately.
   */
  public static LicenseDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new LicenseDetailModel(repositoryManager);
  }
}
