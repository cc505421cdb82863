/*
 * Sets the Gson and Application fields on an already constructed department district model from
 * providers, and exposes static setters that the factory reuses.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Shares the model's package so it can write its package-private fields.
 */
public final class DepartmentDistrictModel_MembersInjector
    implements MembersInjector<DepartmentDistrictModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DepartmentDistrictModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static MembersInjector<DepartmentDistrictModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DepartmentDistrictModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls one value from each provider per call and overwrites the fields, so calling it again
   * replaces them.
   */
  @Override
  public void injectMembers(DepartmentDistrictModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no null check.
   */
  public static void injectMGson(DepartmentDistrictModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment with no null check.
   */
  public static void injectMApplication(DepartmentDistrictModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
