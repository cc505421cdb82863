/*
 * Creates ExcludeCallInfoModel in two steps: get() passes the repository manager to the
 * constructor, then sets mGson and mApplication through ExcludeCallInfoModel_MembersInjector. Each
 * get() builds a new model and reads all three providers again, so whether objects are shared
 * depends on the providers' scoping.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExcludeCallInfoModel_Factory implements Factory<ExcludeCallInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExcludeCallInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExcludeCallInfoModel get() {
    // Construction must come before the field setters, so the constructor runs with mGson and
    // mApplication still null.
    ExcludeCallInfoModel instance = newInstance(repositoryManagerProvider.get());
    ExcludeCallInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExcludeCallInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExcludeCallInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExcludeCallInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection; its Gson and Application fields stay null until set.
   */
  public static ExcludeCallInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new ExcludeCallInfoModel(repositoryManager);
  }
}
