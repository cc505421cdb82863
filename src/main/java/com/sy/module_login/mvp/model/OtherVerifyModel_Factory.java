/*
 * Produces OtherVerifyModel instances for Dagger in two steps. get() first builds the object
 * through its constructor from the repository-manager provider, then sets Gson and Application
 * through OtherVerifyModel_MembersInjector. Every get() call asks all three providers again and
 * returns a fresh object.
 */
package com.sy.module_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherVerifyModel_Factory implements Factory<OtherVerifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OtherVerifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OtherVerifyModel get() {
    // The constructor must run before the field setters, so the injected fields are null during
    // construction.
    OtherVerifyModel instance = newInstance(repositoryManagerProvider.get());
    OtherVerifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OtherVerifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OtherVerifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OtherVerifyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does the constructor step alone; the result has no Gson or Application until injection
   * follows.
   */
  public static OtherVerifyModel newInstance(IRepositoryManager repositoryManager) {
    return new OtherVerifyModel(repositoryManager);
  }
}
