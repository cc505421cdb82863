/*
 * Creates CodeSelectorModel in two steps: get() calls the constructor with the repository manager,
 * then sets mGson and mApplication through the static setters of
 * CodeSelectorModel_MembersInjector. Each get() reads every provider again, so whether objects are
 * shared depends on how the providers are scoped.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeSelectorModel_Factory implements Factory<CodeSelectorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CodeSelectorModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CodeSelectorModel get() {
    // The instance must exist before its fields can be set, so the constructor never sees mGson or
    // mApplication.
    CodeSelectorModel instance = newInstance(repositoryManagerProvider.get());
    CodeSelectorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CodeSelectorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CodeSelectorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CodeSelectorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built only from the constructor argument; mGson and mApplication stay null
   * until injected.
   */
  public static CodeSelectorModel newInstance(IRepositoryManager repositoryManager) {
    return new CodeSelectorModel(repositoryManager);
  }
}
