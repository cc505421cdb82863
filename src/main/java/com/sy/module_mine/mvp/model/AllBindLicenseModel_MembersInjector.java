/*
 * Injects Gson and Application into an AllBindLicenseModel that has already been constructed.
 * injectMembers takes one value per provider and passes it to the static setters.
 * AllBindLicenseModel_Factory calls those setters directly as well.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllBindLicenseModel_MembersInjector implements MembersInjector<AllBindLicenseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllBindLicenseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllBindLicenseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AllBindLicenseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson first, then Application, with no null check on either value.
   */
  @Override
  public void injectMembers(AllBindLicenseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which requires this class to share AllBindLicenseModel's package.
   */
  public static void injectMGson(AllBindLicenseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllBindLicenseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
