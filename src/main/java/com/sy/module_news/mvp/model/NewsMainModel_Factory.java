/*
 * Creates NewsMainModel instances for Dagger. get() calls the constructor with a repository
 * manager, then fills the Gson and Application fields through NewsMainModel_MembersInjector. All
 * three providers are read again on each get().
 */
package com.sy.module_news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsMainModel_Factory implements Factory<NewsMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewsMainModel get() {
    // The instance must exist before its fields can be set, so construction precedes the two
    // injector calls; in between, both fields are null.
    NewsMainModel instance = newInstance(repositoryManagerProvider.get());
    NewsMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewsMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewsMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; the result has no Gson or Application set until members are
   * injected.
   */
  public static NewsMainModel newInstance(IRepositoryManager repositoryManager) {
    return new NewsMainModel(repositoryManager);
  }
}
