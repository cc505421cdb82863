/*
 * Creates CodeModel objects. get() constructs one from the repository manager provider and then
 * assigns its Gson and Application fields through CodeModel_MembersInjector. The factory holds
 * only the three providers, so each get() queries them all again and returns a new CodeModel.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeModel_Factory implements Factory<CodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CodeModel get() {
    // The CodeModel constructor receives only the repository manager; the other two dependencies
    // are assigned on the following lines.
    CodeModel instance = newInstance(repositoryManagerProvider.get());
    CodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Thin static wrapper around the constructor, keeping the provider order.
    return new CodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only, leaving mGson and mApplication null.
   */
  public static CodeModel newInstance(IRepositoryManager repositoryManager) {
    return new CodeModel(repositoryManager);
  }
}
