/*
 * Builds FileDisplayModel instances for dependency injection in two steps: constructor injection
 * of the repository manager, then field injection of Gson and Application through the members
 * injector's static setters. Each get() call pulls values from the three providers and returns a
 * new model, while create() only wires up providers and builds nothing.
 */
package com.sy.module_fille_display.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDisplayModel_Factory implements Factory<FileDisplayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FileDisplayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FileDisplayModel get() {
    // The fields are assigned after the constructor has run, so the model's constructor cannot
    // rely on mGson or mApplication.
    FileDisplayModel instance = newInstance(repositoryManagerProvider.get());
    FileDisplayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FileDisplayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FileDisplayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FileDisplayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FileDisplayModel newInstance(IRepositoryManager repositoryManager) {
    return new FileDisplayModel(repositoryManager);
  }
}
