/*
 * Creates PosterModel objects. get calls the constructor with a provided repository manager, then
 * sets Gson and Application through PosterModel_MembersInjector's static setters. create stores
 * the providers. newInstance yields a model with only its constructor argument applied. A new
 * instance comes back from every get.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterModel_Factory implements Factory<PosterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PosterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PosterModel get() {
    // Field injection needs the object to exist, so it is built first. Its Gson and Application
    // stay null until the two setters below have run.
    PosterModel instance = newInstance(repositoryManagerProvider.get());
    PosterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PosterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PosterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PosterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Without the members injector, the returned model's Gson and Application stay null.
   */
  public static PosterModel newInstance(IRepositoryManager repositoryManager) {
    return new PosterModel(repositoryManager);
  }
}
