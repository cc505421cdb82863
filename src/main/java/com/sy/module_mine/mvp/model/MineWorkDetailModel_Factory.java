/*
 * Builds MineWorkDetailModel objects in two steps. get first calls the constructor with a
 * repository manager from its provider. It then fills Gson and Application through
 * MineWorkDetailModel_MembersInjector's static setters. create bundles the three providers.
 * newInstance performs only the constructor call, leaving field injection to the caller. Every get
 * call yields a new object.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineWorkDetailModel_Factory implements Factory<MineWorkDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineWorkDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineWorkDetailModel get() {
    // The object must exist before its fields can be set. Until the two setter calls below return,
    // mGson and mApplication are null.
    MineWorkDetailModel instance = newInstance(repositoryManagerProvider.get());
    MineWorkDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineWorkDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineWorkDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineWorkDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so an instance from here alone has null Gson and Application.
   */
  public static MineWorkDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new MineWorkDetailModel(repositoryManager);
  }
}
