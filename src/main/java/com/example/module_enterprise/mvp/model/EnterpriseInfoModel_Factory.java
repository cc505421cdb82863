/*
 * Produces EnterpriseInfoModel objects in two steps: the constructor gets the repository manager,
 * then the Gson and Application fields are set through EnterpriseInfoModel_MembersInjector's
 * static setters. The providers passed in at construction are stored as they are. Every get() call
 * queries all three providers again and returns a newly built model rather than a cached one.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseInfoModel_Factory implements Factory<EnterpriseInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterpriseInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EnterpriseInfoModel get() {
    // Construction must come first because the setters need an existing object, so the constructor
    // cannot rely on mGson or mApplication.
    EnterpriseInfoModel instance = newInstance(repositoryManagerProvider.get());
    EnterpriseInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EnterpriseInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EnterpriseInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnterpriseInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model made only through this method keeps mGson and mApplication
   * unset until a caller sets them.
   */
  public static EnterpriseInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new EnterpriseInfoModel(repositoryManager);
  }
}
