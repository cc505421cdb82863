/*
 * Dagger factory for NearbyCommonModel: it calls the constructor with the repository manager, then
 * sets Gson and Application through NearbyCommonModel_MembersInjector's static setters. Each get()
 * builds a new model.
 */
package com.sy.module_nearby.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyCommonModel_Factory implements Factory<NearbyCommonModel> {
  /**
   * Only the constructor argument; the Gson and Application providers are used after the object
   * exists.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NearbyCommonModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The repository manager is available as soon as the constructor returns, but mGson and
   * mApplication are set only after it, so the constructor must not rely on them.
   */
  @Override
  public NearbyCommonModel get() {
    NearbyCommonModel instance = newInstance(repositoryManagerProvider.get());
    NearbyCommonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NearbyCommonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NearbyCommonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NearbyCommonModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: a model made here has null Gson and Application until something injects
   * them.
   */
  public static NearbyCommonModel newInstance(IRepositoryManager repositoryManager) {
    return new NearbyCommonModel(repositoryManager);
  }
}
