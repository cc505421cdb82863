/*
 * Fills the Gson and Application fields of an existing department and district service model from
 * providers. It is used for instances built without the factory, while the static setters also
 * serve the factory.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Must sit in the model's package because the fields it sets are package-private.
 */
public final class DepartmentAndDistrictServiceModel_MembersInjector
    implements MembersInjector<DepartmentAndDistrictServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DepartmentAndDistrictServiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static creation helper mirroring the constructor.
   */
  public static MembersInjector<DepartmentAndDistrictServiceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DepartmentAndDistrictServiceModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches a fresh value from each provider on every call and overwrites both fields.
   */
  @Override
  public void injectMembers(DepartmentAndDistrictServiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment; a null argument is stored as is.
   */
  public static void injectMGson(DepartmentAndDistrictServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment with no checks.
   */
  public static void injectMApplication(
      DepartmentAndDistrictServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
