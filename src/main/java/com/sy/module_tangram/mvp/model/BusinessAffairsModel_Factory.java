/*
 * Builds BusinessAffairsModel in two steps. It first constructs the model with the repository
 * manager, then sets its Gson and Application fields through BusinessAffairsModel_MembersInjector.
 * Each get() calls all three providers. Field injection comes after construction, so the
 * constructor cannot use mGson or mApplication.
 */
package com.sy.module_tangram.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessAffairsModel_Factory implements Factory<BusinessAffairsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessAffairsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessAffairsModel get() {
    // The constructor takes only the repository manager; both remaining dependencies are assigned
    // afterwards.
    BusinessAffairsModel instance = newInstance(repositoryManagerProvider.get());
    BusinessAffairsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessAffairsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusinessAffairsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessAffairsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so a model made only this way keeps mGson and
   * mApplication unset.
   */
  public static BusinessAffairsModel newInstance(IRepositoryManager repositoryManager) {
    return new BusinessAffairsModel(repositoryManager);
  }
}
