/*
 * Builds EmptyModel objects: get() constructs one from the repository manager, then fills its Gson
 * and Application fields through the static setters of EmptyModel_MembersInjector. The three
 * providers are kept unchanged from construction. Each get() call asks every provider again and
 * returns a new EmptyModel.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyModel_Factory implements Factory<EmptyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmptyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EmptyModel get() {
    // The fields are assigned only after the constructor returns, so code running inside the
    // EmptyModel constructor still sees mGson and mApplication unset.
    EmptyModel instance = newInstance(repositoryManagerProvider.get());
    EmptyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EmptyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EmptyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EmptyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This sets no fields, so a caller that uses it alone gets a model whose mGson and mApplication
   * are still unset.
   */
  public static EmptyModel newInstance(IRepositoryManager repositoryManager) {
    return new EmptyModel(repositoryManager);
  }
}
