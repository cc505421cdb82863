/*
 * Produces TopicMoreModel objects for Dagger. get() builds one with the repository manager, then
 * fills the Gson and Application fields through TopicMoreModel_MembersInjector's static setters.
 * Each get() call returns a new instance built from fresh provider reads.
 */
package com.sy.module_topic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicMoreModel_Factory implements Factory<TopicMoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicMoreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopicMoreModel get() {
    // The constructor call must precede field injection, since the setters write into the instance
    // it returns.
    TopicMoreModel instance = newInstance(repositoryManagerProvider.get());
    TopicMoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicMoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TopicMoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicMoreModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This creates the object only; mGson and mApplication remain null until the setters run.
   */
  public static TopicMoreModel newInstance(IRepositoryManager repositoryManager) {
    return new TopicMoreModel(repositoryManager);
  }
}
