/*
 * Builds FreeUpgradeModel objects: get() calls the constructor with the repository manager, then
 * sets the Gson and Application fields through FreeUpgradeModel_MembersInjector's static setters.
 * The providers are stored once and never changed afterwards. Each get() call pulls a value from
 * every provider again and returns a model newly constructed for that call.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeUpgradeModel_Factory implements Factory<FreeUpgradeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FreeUpgradeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FreeUpgradeModel get() {
    // The fields are set only once the constructor has returned, so the FreeUpgradeModel
    // constructor cannot rely on mGson or mApplication.
    FreeUpgradeModel instance = newInstance(repositoryManagerProvider.get());
    FreeUpgradeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FreeUpgradeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FreeUpgradeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FreeUpgradeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so a model obtained this way has no mGson or mApplication
   * until the setters are applied.
   */
  public static FreeUpgradeModel newInstance(IRepositoryManager repositoryManager) {
    return new FreeUpgradeModel(repositoryManager);
  }
}
