/*
 * Builds WorkInfoModel objects for Dagger. get() passes the repository manager to newInstance(),
 * then sets Gson and Application using WorkInfoModel_MembersInjector. create() stores the three
 * providers in a new factory; newInstance() is the constructor call on its own and sets neither
 * injected field.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkInfoModel_Factory implements Factory<WorkInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkInfoModel get() {
    // Field injection has to follow construction, and because the providers are read on every
    // call, each get() returns a separate model.
    WorkInfoModel instance = newInstance(repositoryManagerProvider.get());
    WorkInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WorkInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkInfoModel(repositoryManager);
  }
}
