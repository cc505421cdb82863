/*
 * Dagger factory that builds LiveMoreServiceModel in two steps: call the constructor with the
 * IRepositoryManager, then set the Gson and Application fields through
 * LiveMoreServiceModel_MembersInjector's static setters. Each get call yields a new instance and
 * asks each of the three providers once.
 */
package com.sy.moudule_live.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMoreServiceModel_Factory implements Factory<LiveMoreServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveMoreServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveMoreServiceModel get() {
    // The constructor receives only the repository manager; the two injected fields are filled on
    // the new instance right after.
    LiveMoreServiceModel instance = newInstance(repositoryManagerProvider.get());
    LiveMoreServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveMoreServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * The static create lets a component pass in its own providers, which the factory keeps and
   * reuses on every get call.
   */
  public static LiveMoreServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new LiveMoreServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiveMoreServiceModel newInstance(IRepositoryManager repositoryManager) {
    return new LiveMoreServiceModel(repositoryManager);
  }
}
