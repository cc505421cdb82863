/*
 * Supplies LicenseAddModel instances for dependency injection: the model is constructed with the
 * repository manager, and then LicenseAddModel_MembersInjector's static setters write Gson and
 * Application into its fields. The providers are stored in final fields and queried on each get().
 * Each get() therefore builds a new model, and any sharing comes from the scope applied around
 * this factory.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseAddModel_Factory implements Factory<LicenseAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LicenseAddModel get() {
    // The instance must exist before field injection can run, so the constructor call comes first
    // and the two setter calls follow it.
    LicenseAddModel instance = newInstance(repositoryManagerProvider.get());
    LicenseAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LicenseAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LicenseAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This is the same as using the public constructor.
    return new LicenseAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from its constructor dependency only, leaving Gson and Application unset.
   */
  public static LicenseAddModel newInstance(IRepositoryManager repositoryManager) {
    return new LicenseAddModel(repositoryManager);
  }
}
