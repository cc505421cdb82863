/*
 * Builds an OpenBusCodeModel by constructor injection of the repository manager through
 * newInstance. It then sets the Gson and Application fields through the static setters of
 * OpenBusCodeModel_MembersInjector. The providers are captured at construction and queried on
 * every get, so each call produces a new model wired from their current results.
 */
package com.telrofen.module_bus_code.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenBusCodeModel_Factory implements Factory<OpenBusCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OpenBusCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OpenBusCodeModel get() {
    // The fields injected below are still unset while the constructor runs, so the constructor
    // cannot rely on mGson or mApplication.
    OpenBusCodeModel instance = newInstance(repositoryManagerProvider.get());
    OpenBusCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OpenBusCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OpenBusCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OpenBusCodeModel_Factory(repositoryManagerProvider, mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Needs only the repository manager, and the model it returns lacks Gson and Application until
   * the setters below are applied.
   */
  public static OpenBusCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new OpenBusCodeModel(repositoryManager);
  }
}
