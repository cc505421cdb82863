/*
 * Returns a newly built TestWebModel from each get(): the constructor is fed a repository manager
 * from its provider, then TestWebModel_MembersInjector's static setters add Gson and Application.
 * The providers are held from construction onward; create builds the factory and newInstance
 * builds a model with its injected fields left unset.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestWebModel_Factory implements Factory<TestWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TestWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TestWebModel get() {
    // Construction precedes field injection because the setters need the instance this line
    // creates.
    TestWebModel instance = newInstance(repositoryManagerProvider.get());
    TestWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TestWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TestWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TestWebModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TestWebModel newInstance(IRepositoryManager repositoryManager) {
    return new TestWebModel(repositoryManager);
  }
}
