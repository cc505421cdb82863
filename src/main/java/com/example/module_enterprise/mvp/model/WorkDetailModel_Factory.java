/*
 * Makes WorkDetailModel objects in two steps per get(). First the constructor takes the repository
 * manager; then the Gson and Application fields are set through WorkDetailModel_MembersInjector.
 * The three providers are final and set once. Each is asked for a value exactly once per get(),
 * and the fresh model is returned without being cached.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDetailModel_Factory implements Factory<WorkDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkDetailModel get() {
    WorkDetailModel instance = newInstance(repositoryManagerProvider.get());
    WorkDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; it is offered statically so callers can build a factory
   * without using new.
   */
  public static WorkDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Used by get(), and usable on its own when only construction, without field injection, is
   * needed.
   */
  public static WorkDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkDetailModel(repositoryManager);
  }
}
