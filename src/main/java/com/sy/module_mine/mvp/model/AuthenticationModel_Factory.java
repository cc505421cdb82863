/*
 * Produces AuthenticationModel objects. get() first calls the single-argument constructor with the
 * value from the repository manager provider, then fills mGson and mApplication using
 * AuthenticationModel_MembersInjector's static setters. The providers are stored once and read on
 * every get(), and nothing here caches a model, so each call returns a new one.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationModel_Factory implements Factory<AuthenticationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthenticationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthenticationModel get() {
    // The repository manager is the only constructor input; Gson and Application cannot be used
    // inside the constructor because they are assigned afterwards.
    AuthenticationModel instance = newInstance(repositoryManagerProvider.get());
    AuthenticationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuthenticationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that just wraps the constructor with the same three providers in the same
   * order.
   */
  public static AuthenticationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthenticationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the model comes back with both injected fields unset.
   */
  public static AuthenticationModel newInstance(IRepositoryManager repositoryManager) {
    return new AuthenticationModel(repositoryManager);
  }
}
