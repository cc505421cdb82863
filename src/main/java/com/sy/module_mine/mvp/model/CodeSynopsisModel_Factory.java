/*
 * Creates CodeSynopsisModel in two steps: get() passes the repository manager to the constructor,
 * then fills mGson and mApplication through the static setters of
 * CodeSynopsisModel_MembersInjector. Providers are read on every get(), so sharing of the injected
 * objects follows their scoping.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeSynopsisModel_Factory implements Factory<CodeSynopsisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CodeSynopsisModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CodeSynopsisModel get() {
    // Construction comes first because the field setters need an existing instance, so the
    // constructor runs with both fields still null.
    CodeSynopsisModel instance = newInstance(repositoryManagerProvider.get());
    CodeSynopsisModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CodeSynopsisModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor; it keeps the three providers without
   * calling them.
   */
  public static CodeSynopsisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CodeSynopsisModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CodeSynopsisModel newInstance(IRepositoryManager repositoryManager) {
    return new CodeSynopsisModel(repositoryManager);
  }
}
