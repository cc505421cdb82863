/*
 * Builds VerifiedModel instances for Dagger. get() calls the constructor with a repository
 * manager, then sets Gson and Application through VerifiedModel_MembersInjector's static methods.
 * All three providers are asked for values on each get() call, and each call yields a new
 * instance.
 */
package com.sy.module_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifiedModel_Factory implements Factory<VerifiedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifiedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VerifiedModel get() {
    // The object must exist before its fields can be injected, so VerifiedModel's constructor runs
    // without them.
    VerifiedModel instance = newInstance(repositoryManagerProvider.get());
    VerifiedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VerifiedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VerifiedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerifiedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Offers construction alone; an instance made only this way keeps null Gson and Application.
   */
  public static VerifiedModel newInstance(IRepositoryManager repositoryManager) {
    return new VerifiedModel(repositoryManager);
  }
}
