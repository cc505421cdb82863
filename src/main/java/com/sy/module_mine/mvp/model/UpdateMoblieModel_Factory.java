/*
 * Builds UpdateMoblieModel objects for Dagger in two steps: get() first creates the model through
 * its constructor with the repository manager, then fills its Gson and Application fields through
 * the static setters of UpdateMoblieModel_MembersInjector. create() only wraps the three providers
 * in a new factory, and newInstance() performs the constructor step alone, without setting either
 * field.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMoblieModel_Factory implements Factory<UpdateMoblieModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateMoblieModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdateMoblieModel get() {
    // The constructor must run before the field writes because there is no instance to assign to
    // until then. Each call returns a new model built from whatever each provider hands back at
    // that moment.
    UpdateMoblieModel instance = newInstance(repositoryManagerProvider.get());
    UpdateMoblieModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdateMoblieModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdateMoblieModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateMoblieModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UpdateMoblieModel newInstance(IRepositoryManager repositoryManager) {
    return new UpdateMoblieModel(repositoryManager);
  }
}
