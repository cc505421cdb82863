/*
 * Produces VerifyIdentityModel objects for Dagger. get() calls newInstance() with the repository
 * manager from its provider, then injects Gson and Application through
 * VerifyIdentityModel_MembersInjector in that order. create() is the static entry point that
 * stores the three providers in a new factory; newInstance() skips field injection, so a model
 * made only through it has both fields unset.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyIdentityModel_Factory implements Factory<VerifyIdentityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifyIdentityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VerifyIdentityModel get() {
    // Providers are queried on every get(), so two calls yield two separate models rather than a
    // shared one.
    VerifyIdentityModel instance = newInstance(repositoryManagerProvider.get());
    VerifyIdentityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VerifyIdentityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VerifyIdentityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerifyIdentityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VerifyIdentityModel newInstance(IRepositoryManager repositoryManager) {
    return new VerifyIdentityModel(repositoryManager);
  }
}
