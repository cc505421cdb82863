/*
 * Creates WorkQueryModel objects for Dagger. get() calls newInstance() with the repository
 * manager, then sets Gson and Application through WorkQueryModel_MembersInjector in that order.
 * create() stores the three providers in a new factory; newInstance() leaves both injected fields
 * unset.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkQueryModel_Factory implements Factory<WorkQueryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkQueryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkQueryModel get() {
    // Construction comes first so that the setters have an object to write into, and each call
    // asks the providers again and yields a separate model.
    WorkQueryModel instance = newInstance(repositoryManagerProvider.get());
    WorkQueryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkQueryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkQueryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkQueryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WorkQueryModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkQueryModel(repositoryManager);
  }
}
