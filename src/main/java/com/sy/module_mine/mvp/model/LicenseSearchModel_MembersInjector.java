/*
 * Fills the mGson and mApplication fields of a LicenseSearchModel that already exists. A fresh
 * value is read from each provider whenever injectMembers runs. The static inject methods do the
 * individual field writes and are also called by LicenseSearchModel_Factory.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseSearchModel_MembersInjector implements MembersInjector<LicenseSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LicenseSearchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LicenseSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LicenseSearchModel instance) {
    // Gson is injected first and Application second. Both providers are asked again on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so any value the instance already holds is replaced, including with
   * null.
   */
  public static void injectMGson(LicenseSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LicenseSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
