/*
 * Sets the mGson and mApplication fields on an existing LicenseModel. It reads each value from its
 * provider when injectMembers runs. The static helpers assign a single field directly and are
 * shared with LicenseModel_Factory.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseModel_MembersInjector implements MembersInjector<LicenseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LicenseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LicenseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LicenseModel instance) {
    // The order is fixed: Gson first, then Application. Each call asks both providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field assignment. Passing null simply stores null, because there is no check
   * here.
   */
  public static void injectMGson(LicenseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LicenseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
