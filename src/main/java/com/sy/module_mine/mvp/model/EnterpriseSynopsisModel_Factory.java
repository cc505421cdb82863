/*
 * Creates EnterpriseSynopsisModel in two steps: get() passes the repository manager to its
 * constructor, then fills mGson and mApplication through EnterpriseSynopsisModel_MembersInjector.
 * Each get() returns a new model and queries all three providers again, so object sharing follows
 * their scoping.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseSynopsisModel_Factory implements Factory<EnterpriseSynopsisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterpriseSynopsisModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EnterpriseSynopsisModel get() {
    // The instance must exist before its fields are set, so the constructor works only with the
    // repository manager.
    EnterpriseSynopsisModel instance = newInstance(repositoryManagerProvider.get());
    EnterpriseSynopsisModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EnterpriseSynopsisModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; none of them is called until get().
   */
  public static EnterpriseSynopsisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnterpriseSynopsisModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EnterpriseSynopsisModel newInstance(IRepositoryManager repositoryManager) {
    return new EnterpriseSynopsisModel(repositoryManager);
  }
}
