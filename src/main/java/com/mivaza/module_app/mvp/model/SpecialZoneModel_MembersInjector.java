/*
 * Assigns the mGson and mApplication fields of an already constructed SpecialZoneModel.
 * injectMembers takes both values from the two Providers held here, and the static methods take a
 * value each directly. SpecialZoneModel_Factory relies on those static methods right after
 * construction.
 */
package com.mivaza.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialZoneModel_MembersInjector implements MembersInjector<SpecialZoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialZoneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SpecialZoneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpecialZoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SpecialZoneModel instance) {
    // Gson is set before the Application, and both are fetched from their Providers when this
    // method runs.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write with no validation, so a null Gson is stored as it is.
   */
  public static void injectMGson(SpecialZoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SpecialZoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
