/*
 * Builds TangramModel instances for dependency injection. get() first constructs the model with a
 * repository manager taken from its provider. It then writes the two field-injected members
 * through TangramModel_MembersInjector, so those fields are filled only after the constructor has
 * returned.
 */
package com.sy.module_tangram.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TangramModel_Factory implements Factory<TangramModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TangramModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TangramModel get() {
    // Each get() call reads the providers again, so whether instances share a Gson or repository
    // manager depends on how those providers are scoped.
    TangramModel instance = newInstance(repositoryManagerProvider.get());
    TangramModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TangramModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TangramModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TangramModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, which leaves mGson and mApplication null until the injector sets
   * them.
   */
  public static TangramModel newInstance(IRepositoryManager repositoryManager) {
    return new TangramModel(repositoryManager);
  }
}
