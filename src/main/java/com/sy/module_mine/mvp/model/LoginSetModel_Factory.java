/*
 * Builds LoginSetModel objects. It calls the constructor with the repository manager and then sets
 * Gson and Application through LoginSetModel_MembersInjector. Every call to get asks the providers
 * again, so whether one instance is shared is decided by their scoping.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSetModel_Factory implements Factory<LoginSetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginSetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginSetModel get() {
    // Field injection requires an existing instance, so construction comes first. Gson is then set
    // before Application.
    LoginSetModel instance = newInstance(repositoryManagerProvider.get());
    LoginSetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginSetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginSetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This only keeps the providers. No value is requested until get runs.
    return new LoginSetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Instances made here have only the repository manager set. mGson and mApplication stay null
   * until injection.
   */
  public static LoginSetModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginSetModel(repositoryManager);
  }
}
