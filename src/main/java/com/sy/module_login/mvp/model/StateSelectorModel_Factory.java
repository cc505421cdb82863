/*
 * Supplies StateSelectorModel instances for Dagger. get() builds each instance with a constructor
 * that takes a repository manager, then sets its mGson and mApplication fields through
 * StateSelectorModel_MembersInjector. The three providers are stored once and asked for values
 * again on every call, so each get() returns a newly built object.
 */
package com.sy.module_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateSelectorModel_Factory implements Factory<StateSelectorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StateSelectorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StateSelectorModel get() {
    // Construction precedes field injection, so those two fields hold no injected value while
    // StateSelectorModel's constructor runs.
    StateSelectorModel instance = newInstance(repositoryManagerProvider.get());
    StateSelectorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StateSelectorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StateSelectorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StateSelectorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; the fields stay unset until injection follows.
   */
  public static StateSelectorModel newInstance(IRepositoryManager repositoryManager) {
    return new StateSelectorModel(repositoryManager);
  }
}
