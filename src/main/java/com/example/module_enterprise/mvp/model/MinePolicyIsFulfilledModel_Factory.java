/*
 * Creates MinePolicyIsFulfilledModel objects: get() first runs the constructor with the repository
 * manager, then assigns the Gson and Application fields through
 * MinePolicyIsFulfilledModel_MembersInjector's static setters. The three providers are supplied
 * through the constructor or create() and stay fixed afterwards. Each get() call queries every
 * provider again and returns a model constructed for that call alone, not a shared instance.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePolicyIsFulfilledModel_Factory
    implements Factory<MinePolicyIsFulfilledModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MinePolicyIsFulfilledModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MinePolicyIsFulfilledModel get() {
    // The setters act only on a finished object, so nothing in the MinePolicyIsFulfilledModel
    // constructor can use mGson or mApplication.
    MinePolicyIsFulfilledModel instance = newInstance(repositoryManagerProvider.get());
    MinePolicyIsFulfilledModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MinePolicyIsFulfilledModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static MinePolicyIsFulfilledModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MinePolicyIsFulfilledModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; a model obtained this way has mGson and mApplication unset
   * until the injector's setters are applied to it.
   */
  public static MinePolicyIsFulfilledModel newInstance(IRepositoryManager repositoryManager) {
    return new MinePolicyIsFulfilledModel(repositoryManager);
  }
}
