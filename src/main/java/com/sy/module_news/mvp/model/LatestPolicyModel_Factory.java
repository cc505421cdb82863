/*
 * Creates LatestPolicyModel instances for Dagger. get() builds one through the constructor with a
 * repository manager, then sets the Gson and Application fields through
 * LatestPolicyModel_MembersInjector. Each get() queries all three providers again.
 */
package com.sy.module_news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestPolicyModel_Factory implements Factory<LatestPolicyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LatestPolicyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LatestPolicyModel get() {
    // Field injection must follow construction because the fields belong to the new instance;
    // until the next two lines run, mGson and mApplication are still null.
    LatestPolicyModel instance = newInstance(repositoryManagerProvider.get());
    LatestPolicyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LatestPolicyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LatestPolicyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LatestPolicyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model still has null mGson and mApplication.
   */
  public static LatestPolicyModel newInstance(IRepositoryManager repositoryManager) {
    return new LatestPolicyModel(repositoryManager);
  }
}
