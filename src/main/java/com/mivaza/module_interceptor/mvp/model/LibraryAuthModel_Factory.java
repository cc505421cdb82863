/*
 * Builds a LibraryAuthModel in two steps: construct it with an IRepositoryManager, then set its
 * mGson and mApplication fields through the static setters of LibraryAuthModel_MembersInjector.
 * Each get() pulls from all three providers again and returns a new model, so the Gson and
 * Application values are whatever those providers yield at that moment.
 */
package com.mivaza.module_interceptor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryAuthModel_Factory implements Factory<LibraryAuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LibraryAuthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LibraryAuthModel get() {
    // Construction has to come first, because the field setters below need an existing instance;
    // until they run, mGson and mApplication are unset.
    LibraryAuthModel instance = newInstance(repositoryManagerProvider.get());
    LibraryAuthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LibraryAuthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LibraryAuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LibraryAuthModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager, leaving both injected fields unset for the
   * caller to fill.
   */
  public static LibraryAuthModel newInstance(IRepositoryManager repositoryManager) {
    return new LibraryAuthModel(repositoryManager);
  }
}
