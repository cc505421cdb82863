/*
 * Provides MineInfoModel instances to Dagger by constructing each one with an IRepositoryManager
 * and then setting its Gson and Application fields via MineInfoModel_MembersInjector. The
 * providers are fixed at construction. get() asks each of them for a value every time, so this
 * class never reuses a model.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineInfoModel_Factory implements Factory<MineInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineInfoModel get() {
    // newInstance covers only the constructor step; field injection follows immediately here.
    MineInfoModel instance = newInstance(repositoryManagerProvider.get());
    MineInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Equivalent to calling the constructor.
    return new MineInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MineInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new MineInfoModel(repositoryManager);
  }
}
