/*
 * Creates department district models for Dagger: get() constructs one with the repository manager,
 * then injects Gson and the Application through the members injector's static setters. Every call
 * asks each provider once and returns a new object.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds three providers: one constructor dependency and two field dependencies.
 */
public final class DepartmentDistrictModel_Factory implements Factory<DepartmentDistrictModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores providers only; resolution is deferred to get().
   */
  public DepartmentDistrictModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds the object first and injects fields second, the only order that works, since fields
   * need an instance.
   */
  @Override
  public DepartmentDistrictModel get() {
    DepartmentDistrictModel instance = newInstance(repositoryManagerProvider.get());
    DepartmentDistrictModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DepartmentDistrictModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static DepartmentDistrictModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DepartmentDistrictModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone; the injected fields stay null unless set afterwards.
   */
  public static DepartmentDistrictModel newInstance(IRepositoryManager repositoryManager) {
    return new DepartmentDistrictModel(repositoryManager);
  }
}
