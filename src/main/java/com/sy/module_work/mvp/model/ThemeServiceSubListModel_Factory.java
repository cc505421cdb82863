/*
 * Produces theme service sub-list models for Dagger: get() builds one with the repository manager,
 * then sets Gson and the Application through the members injector's static setters. Each call asks
 * every provider once and returns a new instance.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds three providers: one for the constructor and two for fields.
 */
public final class ThemeServiceSubListModel_Factory
        implements Factory<ThemeServiceSubListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores providers without resolving them.
   */
  public ThemeServiceSubListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction comes before field injection because the setters need the instance.
   */
  @Override
  public ThemeServiceSubListModel get() {
    ThemeServiceSubListModel instance =
        newInstance(repositoryManagerProvider.get());
    // Delegates field assignment to the injector's static setters.
    ThemeServiceSubListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ThemeServiceSubListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor.
   */
  public static ThemeServiceSubListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThemeServiceSubListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; Gson and the Application stay null when used alone.
   */
  public static ThemeServiceSubListModel newInstance(
      IRepositoryManager repositoryManager) {
    return new ThemeServiceSubListModel(repositoryManager);
  }
}
