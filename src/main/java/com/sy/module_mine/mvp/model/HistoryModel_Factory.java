/*
 * Builds HistoryModel instances for dependency injection: it passes the repository manager to the
 * HistoryModel constructor, then sets the Gson and Application fields through
 * HistoryModel_MembersInjector's static setters. All three providers are stored once and consulted
 * again on each get(). Whether callers receive shared or fresh objects therefore depends on those
 * providers.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryModel_Factory implements Factory<HistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HistoryModel get() {
    // The instance is created before either field is written, since field injection needs a target
    // object; the two setter calls fill the remaining dependencies.
    HistoryModel instance = newInstance(repositoryManagerProvider.get());
    HistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This has the same effect as the public constructor.
    return new HistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model from the repository manager alone, without setting Gson or Application.
   */
  public static HistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new HistoryModel(repositoryManager);
  }
}
