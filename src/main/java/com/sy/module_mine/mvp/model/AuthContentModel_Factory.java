/*
 * Builds AuthContentModel objects on demand. get() pulls a repository manager from its provider
 * and constructs the model with it. It then writes the Gson and Application fields through
 * AuthContentModel_MembersInjector. The three providers are fixed when the factory is made, and
 * every get() call asks each of them again and returns a new model.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthContentModel_Factory implements Factory<AuthContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthContentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthContentModel get() {
    // The fields are set only after the constructor returns, so the AuthContentModel constructor
    // cannot rely on mGson or mApplication being filled in.
    AuthContentModel instance = newInstance(repositoryManagerProvider.get());
    AuthContentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuthContentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AuthContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthContentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor and nothing else, so a caller using this directly gets a model whose Gson
   * and Application fields are still unset.
   */
  public static AuthContentModel newInstance(IRepositoryManager repositoryManager) {
    return new AuthContentModel(repositoryManager);
  }
}
