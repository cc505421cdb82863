/*
 * Writes the Gson and Application fields of a CityCodeModel after it has been constructed.
 * injectMembers draws one value from each provider per call. The static setters take values
 * directly, which is how the factory fills the same fields. Because they assign the fields
 * directly, the fields need at least package access.
 */
package com.mivaza.module_city_code.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityCodeModel_MembersInjector implements MembersInjector<CityCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CityCodeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CityCodeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CityCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CityCodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Each call simply replaces the field, and null passes through unchecked.
   */
  public static void injectMGson(CityCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CityCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
