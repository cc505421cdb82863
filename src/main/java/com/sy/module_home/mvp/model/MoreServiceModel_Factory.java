/*
 * Builds a MoreServiceModel: get() constructs it with the repository manager from the first
 * provider, then sets mGson and mApplication through MoreServiceModel_MembersInjector's static
 * setters. Every get() queries all three providers again and returns a new model, because this
 * class stores no instance.
 */
package com.sy.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreServiceModel_Factory implements Factory<MoreServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreServiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MoreServiceModel get() {
    // The instance must exist before its fields can be set, so they are still null during
    // construction.
    MoreServiceModel instance = newInstance(repositoryManagerProvider.get());
    MoreServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MoreServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; none is queried until get().
   */
  public static MoreServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with mGson and mApplication unset; a direct caller must inject them.
   */
  public static MoreServiceModel newInstance(IRepositoryManager repositoryManager) {
    return new MoreServiceModel(repositoryManager);
  }
}
