/*
 * Sets the Gson and Application fields on an existing LicenseShowModel. Values are read from the
 * two providers whenever injectMembers runs. The static per-field helpers are shared with
 * LicenseShowModel_Factory so that both paths assign the fields in the same way.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseShowModel_MembersInjector implements MembersInjector<LicenseShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseShowModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LicenseShowModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LicenseShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LicenseShowModel instance) {
    // Gson is set before Application. Each call fetches both values from the providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field write with no null check, so it overwrites whatever the instance held
   * before.
   */
  public static void injectMGson(LicenseShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LicenseShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
