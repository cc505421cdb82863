/*
 * Supplies MineWorkCommonModel objects to Dagger. get() constructs one with the repository manager
 * via newInstance, then assigns Gson and Application through MineWorkCommonModel_MembersInjector.
 * The three providers are fixed when the factory is made, and each get() draws from all of them
 * and returns a new model.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineWorkCommonModel_Factory implements Factory<MineWorkCommonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineWorkCommonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineWorkCommonModel get() {
    // Field injection can only follow construction, so this order is required.
    MineWorkCommonModel instance = newInstance(repositoryManagerProvider.get());
    MineWorkCommonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineWorkCommonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineWorkCommonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineWorkCommonModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MineWorkCommonModel newInstance(IRepositoryManager repositoryManager) {
    // Builds the model without its fields; a caller using this directly must inject Gson and
    // Application itself.
    return new MineWorkCommonModel(repositoryManager);
  }
}
