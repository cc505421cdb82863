/*
 * Creates EnterpriseCodeModel in two steps: get() hands the repository manager to its constructor,
 * then sets the mGson and mApplication fields via EnterpriseCodeModel_MembersInjector. Every get()
 * builds a new model and reads all three providers again, so whether the Gson and Application
 * objects are shared depends on the providers.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseCodeModel_Factory implements Factory<EnterpriseCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterpriseCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EnterpriseCodeModel get() {
    // Construction precedes field injection, so the constructor receives only the repository
    // manager.
    EnterpriseCodeModel instance = newInstance(repositoryManagerProvider.get());
    EnterpriseCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EnterpriseCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EnterpriseCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnterpriseCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection; mGson and mApplication remain null until set.
   */
  public static EnterpriseCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new EnterpriseCodeModel(repositoryManager);
  }
}
