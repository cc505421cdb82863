/*
 * Builds an AppealModel in two steps. The constructor receives the repository manager, and then
 * Gson and the Application are written into its fields through AppealModel_MembersInjector. Each
 * get() fetches all three dependencies from their Providers and returns a filled instance.
 * newInstance on its own returns an object whose mGson and mApplication are still unset.
 */
package com.mivaza.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppealModel_Factory implements Factory<AppealModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppealModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppealModel get() {
    // Construction has to come first because the two field writes below need an existing object to
    // write into.
    AppealModel instance = newInstance(repositoryManagerProvider.get());
    AppealModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppealModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppealModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AppealModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor dependency is applied here; the caller must inject the fields afterwards.
   */
  public static AppealModel newInstance(IRepositoryManager repositoryManager) {
    return new AppealModel(repositoryManager);
  }
}
