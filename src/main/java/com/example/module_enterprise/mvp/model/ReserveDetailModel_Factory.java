/*
 * Turns three providers into finished ReserveDetailModel objects. get() builds the model from the
 * repository manager, sets Gson and then Application via ReserveDetailModel_MembersInjector, and
 * returns it. A new object is made on every call. The providers are stored once at construction
 * and never replaced.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveDetailModel_Factory implements Factory<ReserveDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * No provider is called here, so a failing provider only shows up when get() runs.
   */
  public ReserveDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReserveDetailModel get() {
    ReserveDetailModel instance = newInstance(repositoryManagerProvider.get());
    // If a provider throws at this point, the partly initialised model is dropped and never
    // returned.
    ReserveDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReserveDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReserveDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReserveDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReserveDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ReserveDetailModel(repositoryManager);
  }
}
