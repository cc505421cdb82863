/*
 * Creates TopicModel objects for Dagger. get() calls the repository-manager constructor through
 * newInstance(), then sets mGson and mApplication with TopicModel_MembersInjector's static
 * setters. Every get() call builds a new object and queries all three providers again.
 */
package com.sy.module_topic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicModel_Factory implements Factory<TopicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopicModel get() {
    // The object must exist before its fields can be set, so the order is constructor first, then
    // setters.
    TopicModel instance = newInstance(repositoryManagerProvider.get());
    TopicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TopicModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TopicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; the injected fields stay null unless set afterwards.
   */
  public static TopicModel newInstance(IRepositoryManager repositoryManager) {
    return new TopicModel(repositoryManager);
  }
}
