/*
 * Dagger factory for MineCollectModel. get() calls the IRepositoryManager constructor through
 * newInstance, then sets the Gson and Application fields through MineCollectModel_MembersInjector.
 * Nothing is cached here: every get() reads all three providers again and returns a fresh model.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCollectModel_Factory implements Factory<MineCollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineCollectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineCollectModel get() {
    // The model must exist before its fields can be set, so construction comes before both inject
    // calls; swapping them would leave no instance to write to.
    MineCollectModel instance = newInstance(repositoryManagerProvider.get());
    MineCollectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineCollectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineCollectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineCollectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static so a bare model can be built without a factory; its fields stay unset until the
   * injector runs.
   */
  public static MineCollectModel newInstance(IRepositoryManager repositoryManager) {
    return new MineCollectModel(repositoryManager);
  }
}
