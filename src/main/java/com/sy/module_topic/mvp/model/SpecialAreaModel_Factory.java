/*
 * Builds SpecialAreaModel objects for Dagger. get() creates one through the repository-manager
 * constructor, then sets the Gson and Application fields using the static setters of
 * SpecialAreaModel_MembersInjector. Each get() call produces a new instance and reads every
 * provider again.
 */
package com.sy.module_topic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialAreaModel_Factory implements Factory<SpecialAreaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialAreaModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SpecialAreaModel get() {
    // Construction must come first, because the field setters need an existing instance to write
    // to.
    SpecialAreaModel instance = newInstance(repositoryManagerProvider.get());
    SpecialAreaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SpecialAreaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SpecialAreaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpecialAreaModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This is a plain constructor call with no field injection, so an object made only through it
   * has null mGson and mApplication.
   */
  public static SpecialAreaModel newInstance(IRepositoryManager repositoryManager) {
    return new SpecialAreaModel(repositoryManager);
  }
}
