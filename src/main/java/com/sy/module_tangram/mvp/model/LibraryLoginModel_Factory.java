/*
 * Creates LibraryLoginModel by calling its constructor with the repository manager, then assigning
 * Gson and Application through LibraryLoginModel_MembersInjector. Every get() asks all three
 * providers again. The object it returns already has both fields set.
 */
package com.sy.module_tangram.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryLoginModel_Factory implements Factory<LibraryLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LibraryLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LibraryLoginModel get() {
    // Constructor first, fields second: only after both inject calls does the model hold its Gson
    // and Application.
    LibraryLoginModel instance = newInstance(repositoryManagerProvider.get());
    LibraryLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LibraryLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LibraryLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LibraryLoginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Produces a model without field injection, leaving mGson and mApplication null.
   */
  public static LibraryLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new LibraryLoginModel(repositoryManager);
  }
}
