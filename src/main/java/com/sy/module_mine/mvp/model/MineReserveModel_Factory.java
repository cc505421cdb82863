/*
 * Creates MineReserveModel instances for Dagger. get() first constructs the model through
 * newInstance with a repository manager from its provider, then sets Gson and Application via the
 * static setters on MineReserveModel_MembersInjector. Every call reads the providers again and
 * returns a new object.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineReserveModel_Factory implements Factory<MineReserveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineReserveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineReserveModel get() {
    // The constructor receives only the repository manager; the other two dependencies are
    // field-injected afterwards because the model declares them as @Inject fields.
    MineReserveModel instance = newInstance(repositoryManagerProvider.get());
    MineReserveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineReserveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineReserveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static shortcut for the constructor.
    return new MineReserveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MineReserveModel newInstance(IRepositoryManager repositoryManager) {
    return new MineReserveModel(repositoryManager);
  }
}
