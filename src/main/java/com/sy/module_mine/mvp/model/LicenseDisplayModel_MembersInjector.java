/*
 * Sets the Gson and Application fields of an existing LicenseDisplayModel from two providers.
 * injectMembers asks the providers for values each time it runs. The static inject methods are
 * also used by LicenseDisplayModel_Factory, so construction and field injection share the same
 * field assignments.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseDisplayModel_MembersInjector implements MembersInjector<LicenseDisplayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseDisplayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LicenseDisplayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LicenseDisplayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LicenseDisplayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct package-level field write, so it replaces any value the instance already
   * holds.
   */
  public static void injectMGson(LicenseDisplayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LicenseDisplayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
