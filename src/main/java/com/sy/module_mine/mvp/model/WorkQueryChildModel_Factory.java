/*
 * Produces WorkQueryChildModel objects for Dagger. get() creates the model with the repository
 * manager and then assigns mGson and mApplication through WorkQueryChildModel_MembersInjector.
 * create() wraps the three providers into a factory; newInstance() performs construction only, so
 * a model made that way has neither field set.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkQueryChildModel_Factory implements Factory<WorkQueryChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkQueryChildModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkQueryChildModel get() {
    // The order matters because the setters need a constructed object; each call makes a new model
    // using the values the providers hold at that moment.
    WorkQueryChildModel instance = newInstance(repositoryManagerProvider.get());
    WorkQueryChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkQueryChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkQueryChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkQueryChildModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WorkQueryChildModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkQueryChildModel(repositoryManager);
  }
}
