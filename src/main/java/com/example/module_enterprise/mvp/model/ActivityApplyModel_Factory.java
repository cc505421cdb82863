/*
 * Builds ActivityApplyModel instances. get() constructs one through newInstance with a repository
 * manager, then sets its Gson and Application fields through ActivityApplyModel_MembersInjector's
 * static setters before returning it. Each call draws fresh values from all three providers, so
 * any sharing across calls comes from how those providers are scoped.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityApplyModel_Factory implements Factory<ActivityApplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivityApplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActivityApplyModel get() {
    // Only the repository manager reaches the constructor, and Gson and Application are assigned
    // after it returns, so the constructor cannot see the two values this factory injects below.
    ActivityApplyModel instance = newInstance(repositoryManagerProvider.get());
    ActivityApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActivityApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ActivityApplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActivityApplyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets no Gson or Application field itself; a caller using this alone must inject those
   * separately.
   */
  public static ActivityApplyModel newInstance(IRepositoryManager repositoryManager) {
    return new ActivityApplyModel(repositoryManager);
  }
}
