/*
 * Produces MineWorkModel objects. get constructs one from a provided repository manager and then
 * sets Gson and Application via MineWorkModel_MembersInjector. create stores the three providers.
 * newInstance is the constructor call alone. A fresh object comes back from every get.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineWorkModel_Factory implements Factory<MineWorkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineWorkModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineWorkModel get() {
    // Constructor injection happens first because the field setters need an existing instance to
    // write to.
    MineWorkModel instance = newInstance(repositoryManagerProvider.get());
    MineWorkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineWorkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineWorkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineWorkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this without the injector leaves the Gson and Application fields null.
   */
  public static MineWorkModel newInstance(IRepositoryManager repositoryManager) {
    return new MineWorkModel(repositoryManager);
  }
}
