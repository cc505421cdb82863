/*
 * Fills the Gson and Application fields of a CityCodeAuthModel that has already been built.
 * injectMembers takes one value from each stored provider on each call. The static setters let a
 * caller, such as the factory, pass in values it got on its own. They assign the fields directly,
 * so those fields must stay visible within this package.
 */
package com.mivaza.module_city_code.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityCodeAuthModel_MembersInjector implements MembersInjector<CityCodeAuthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CityCodeAuthModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CityCodeAuthModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CityCodeAuthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CityCodeAuthModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A later call replaces any earlier value, and a null argument is stored as it is.
   */
  public static void injectMGson(CityCodeAuthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CityCodeAuthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
