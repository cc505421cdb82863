/*
 * Builds ScanerCodeModel instances for the dependency graph in two steps: newInstance runs the
 * constructor with the repository manager, then get fills the Gson and Application fields through
 * the members injector. Each get call asks every provider again, so whether instances are shared
 * depends on the providers handed to create, not on this class.
 */
package com.sy.module_code.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanerCodeModel_Factory implements Factory<ScanerCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanerCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScanerCodeModel get() {
    // The constructor has to run before the field writes, since those writes target the instance
    // it returns.
    ScanerCodeModel instance = newInstance(repositoryManagerProvider.get());
    ScanerCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScanerCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScanerCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScanerCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static so callers that already hold a repository manager can build a model without a factory;
   * the result has its two injected fields still null.
   */
  public static ScanerCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new ScanerCodeModel(repositoryManager);
  }
}
