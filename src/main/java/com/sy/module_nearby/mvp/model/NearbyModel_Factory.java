/*
 * Dagger factory for NearbyModel: the repository manager goes to the constructor, then Gson and
 * Application are written through NearbyModel_MembersInjector's static setters. A new model comes
 * back from every get() call.
 */
package com.sy.module_nearby.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyModel_Factory implements Factory<NearbyModel> {
  /**
   * Feeds the constructor; the two remaining providers are read only after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NearbyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction precedes field injection, so mGson and mApplication are still null while the
   * constructor runs.
   */
  @Override
  public NearbyModel get() {
    NearbyModel instance = newInstance(repositoryManagerProvider.get());
    NearbyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NearbyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NearbyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NearbyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; the returned model holds null Gson and Application.
   */
  public static NearbyModel newInstance(IRepositoryManager repositoryManager) {
    return new NearbyModel(repositoryManager);
  }
}
