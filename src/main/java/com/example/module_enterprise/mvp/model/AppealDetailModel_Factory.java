/*
 * Builds AppealDetailModel instances. newInstance runs the constructor with a repository manager,
 * and get() then fills the Gson and Application fields through AppealDetailModel_MembersInjector's
 * static setters before returning the model. Every get() queries all three providers again, so any
 * reuse across calls is determined by their scoping.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppealDetailModel_Factory implements Factory<AppealDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppealDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppealDetailModel get() {
    // Only the repository manager is passed to the constructor; Gson and Application are set after
    // it returns, so the constructor cannot depend on them.
    AppealDetailModel instance = newInstance(repositoryManagerProvider.get());
    AppealDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppealDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppealDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppealDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Called alone, this leaves Gson and Application for a separate injection step.
   */
  public static AppealDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new AppealDetailModel(repositoryManager);
  }
}
