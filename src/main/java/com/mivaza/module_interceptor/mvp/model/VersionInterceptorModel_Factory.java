/*
 * Builds a VersionInterceptorModel by constructing it with an IRepositoryManager and then
 * assigning mGson and mApplication through VersionInterceptorModel_MembersInjector's static
 * setters. Every get() queries the three providers once each and returns a new model; any sharing
 * of the repository manager, Gson or Application comes from those providers.
 */
package com.mivaza.module_interceptor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionInterceptorModel_Factory implements Factory<VersionInterceptorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionInterceptorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VersionInterceptorModel get() {
    // The constructor runs before the setters because they need an instance to write into; code in
    // the constructor therefore cannot see mGson or mApplication yet.
    VersionInterceptorModel instance = newInstance(repositoryManagerProvider.get());
    VersionInterceptorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VersionInterceptorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VersionInterceptorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VersionInterceptorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static so a caller can build the model without a factory instance; the two fields stay unset.
   */
  public static VersionInterceptorModel newInstance(IRepositoryManager repositoryManager) {
    return new VersionInterceptorModel(repositoryManager);
  }
}
