/*
 * Builds a SearchMoreServiceModel by constructing it with the repository manager and then setting
 * its Gson and Application fields through SearchMoreServiceModel_MembersInjector. What it builds
 * is the concrete type that SearchMoreServiceModule's model factory takes a provider of. Every get
 * produces a new instance.
 */
package com.sy.module_search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMoreServiceModel_Factory implements Factory<SearchMoreServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchMoreServiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchMoreServiceModel get() {
    // The instance has null Gson and Application until the next two lines run, so it must not be
    // handed out before then.
    SearchMoreServiceModel instance = newInstance(repositoryManagerProvider.get());
    SearchMoreServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchMoreServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchMoreServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchMoreServiceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction only. Both injected fields stay null until set.
   */
  public static SearchMoreServiceModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchMoreServiceModel(repositoryManager);
  }
}
