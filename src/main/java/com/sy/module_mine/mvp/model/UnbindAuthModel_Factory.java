/*
 * Creates a new UnbindAuthModel each time get() is called: the repository manager from its
 * provider goes to the constructor, then UnbindAuthModel_MembersInjector's static setters fill
 * Gson and Application. The three providers are stored at construction; create makes the factory
 * and newInstance makes a model whose injected fields stay null.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnbindAuthModel_Factory implements Factory<UnbindAuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnbindAuthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnbindAuthModel get() {
    // The setters below need this instance to exist, so construction has to come first; each call
    // reads all three providers again.
    UnbindAuthModel instance = newInstance(repositoryManagerProvider.get());
    UnbindAuthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnbindAuthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UnbindAuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnbindAuthModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UnbindAuthModel newInstance(IRepositoryManager repositoryManager) {
    return new UnbindAuthModel(repositoryManager);
  }
}
