/*
 * Creates WebTestHistoryModel objects for Dagger. get() builds the model with the repository
 * manager and then sets mGson and mApplication through WebTestHistoryModel_MembersInjector.
 * create() bundles the three providers into a factory; newInstance() runs the constructor only and
 * leaves both fields untouched.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebTestHistoryModel_Factory implements Factory<WebTestHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebTestHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WebTestHistoryModel get() {
    // Constructor first, fields second: the setters need the object to exist, and each call pulls
    // fresh values from the providers for a new model.
    WebTestHistoryModel instance = newInstance(repositoryManagerProvider.get());
    WebTestHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebTestHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WebTestHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebTestHistoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WebTestHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new WebTestHistoryModel(repositoryManager);
  }
}
