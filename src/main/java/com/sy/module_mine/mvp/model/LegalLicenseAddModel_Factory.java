/*
 * Creates LegalLicenseAddModel instances for dependency injection by constructing the model with
 * the repository manager, then writing Gson and Application into its fields through
 * LegalLicenseAddModel_MembersInjector's static setters. The three providers are kept for the
 * factory's lifetime and queried on every get(), so the providers decide whether values are
 * shared. Scope is not applied in this class.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalLicenseAddModel_Factory implements Factory<LegalLicenseAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LegalLicenseAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LegalLicenseAddModel get() {
    // Creation has to come before field injection; if either setter call were skipped, that field
    // would remain null on the returned model.
    LegalLicenseAddModel instance = newInstance(repositoryManagerProvider.get());
    LegalLicenseAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LegalLicenseAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LegalLicenseAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This is a static equivalent of the public constructor.
    return new LegalLicenseAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model gets only the repository manager here, and its two fields start out null.
   */
  public static LegalLicenseAddModel newInstance(IRepositoryManager repositoryManager) {
    return new LegalLicenseAddModel(repositoryManager);
  }
}
