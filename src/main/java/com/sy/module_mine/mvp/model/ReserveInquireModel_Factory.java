/*
 * Produces a ReserveInquireModel on each get() call by first running its constructor with a
 * repository manager from the stored provider, then setting the Gson and Application fields
 * through ReserveInquireModel_MembersInjector. The three providers are fixed when the factory is
 * built; create and newInstance are static routes to the factory and to a bare instance.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveInquireModel_Factory implements Factory<ReserveInquireModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReserveInquireModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReserveInquireModel get() {
    // Construction must come first because field injection needs an object to write into; each
    // get() yields a new model unless a caller caches it.
    ReserveInquireModel instance = newInstance(repositoryManagerProvider.get());
    ReserveInquireModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReserveInquireModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ReserveInquireModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReserveInquireModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReserveInquireModel newInstance(IRepositoryManager repositoryManager) {
    return new ReserveInquireModel(repositoryManager);
  }
}
