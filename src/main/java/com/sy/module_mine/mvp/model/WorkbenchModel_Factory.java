/*
 * Builds WorkbenchModel objects for Dagger. get() first takes an IRepositoryManager from its
 * provider and passes it to the constructor. It then fills the Gson and Application fields through
 * the static setters of WorkbenchModel_MembersInjector. Each get() call asks every provider again,
 * so whether instances are shared is decided by those providers, not here.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkbenchModel_Factory implements Factory<WorkbenchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkbenchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkbenchModel get() {
    // The constructor runs before either field is injected, so code inside it cannot rely on mGson
    // or mApplication being set.
    WorkbenchModel instance = newInstance(repositoryManagerProvider.get());
    WorkbenchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkbenchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkbenchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkbenchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs only constructor injection. A model made this way gets its Gson and Application only
   * when the two inject methods or injectMembers are applied afterwards.
   */
  public static WorkbenchModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkbenchModel(repositoryManager);
  }
}
