/*
 * Supplies ReserveModel instances. Each get() calls the constructor with the repository manager,
 * then uses ReserveModel_MembersInjector's static setters for the Gson and Application fields
 * before returning the model. The constructor never receives Gson or Application, so code inside
 * it cannot use them.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveModel_Factory implements Factory<ReserveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReserveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReserveModel get() {
    // A new model is created here on every call; no instance is kept between calls.
    ReserveModel instance = newInstance(repositoryManagerProvider.get());
    ReserveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReserveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReserveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReserveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs construction only. The two fields stay unset unless a caller also injects them.
   */
  public static ReserveModel newInstance(IRepositoryManager repositoryManager) {
    return new ReserveModel(repositoryManager);
  }
}
