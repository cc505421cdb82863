/*
 * Builds the department and district service model for Dagger by constructing it with the
 * repository manager, then setting its Gson and Application fields. Each get() asks every provider
 * once and returns a new instance; this class applies no scoping of its own.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps one provider per dependency: one for the constructor, two for the fields.
 */
public final class DepartmentAndDistrictServiceModel_Factory
        implements Factory<DepartmentAndDistrictServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public DepartmentAndDistrictServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come first, because field injection needs an existing instance.
   */
  @Override
  public DepartmentAndDistrictServiceModel get() {
    DepartmentAndDistrictServiceModel instance =
        newInstance(repositoryManagerProvider.get());
    // Reuses the members injector's static setters, so the field assignment logic lives in one
    // place.
    DepartmentAndDistrictServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DepartmentAndDistrictServiceModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static DepartmentAndDistrictServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DepartmentAndDistrictServiceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so a caller using it alone gets null Gson and
   * Application fields.
   */
  public static DepartmentAndDistrictServiceModel newInstance(
      IRepositoryManager repositoryManager) {
    return new DepartmentAndDistrictServiceModel(repositoryManager);
  }
}
