/*
 * Creates CodeTypeModel in two steps: get() passes the repository manager to the constructor, then
 * sets mGson and mApplication via CodeTypeModel_MembersInjector. Each get() produces a new model
 * and reads every provider again.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeTypeModel_Factory implements Factory<CodeTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CodeTypeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CodeTypeModel get() {
    // Field injection needs the instance to exist, so the constructor cannot rely on mGson or
    // mApplication.
    CodeTypeModel instance = newInstance(repositoryManagerProvider.get());
    CodeTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CodeTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; none of them is called until get().
   */
  public static CodeTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CodeTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Yields a model whose injected fields are still null; get() or the members injector must fill
   * them.
   */
  public static CodeTypeModel newInstance(IRepositoryManager repositoryManager) {
    return new CodeTypeModel(repositoryManager);
  }
}
