/*
 * Writes Gson and Application into an existing LegalLicenseAddModel, taking the values either from
 * the held providers through injectMembers or from direct arguments to the static setters.
 * LegalLicenseAddModel_Factory uses those setters directly. They assign package-private fields,
 * which ties this class to the model's package.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalLicenseAddModel_MembersInjector implements MembersInjector<LegalLicenseAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LegalLicenseAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LegalLicenseAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LegalLicenseAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LegalLicenseAddModel instance) {
    // Both providers are read again on each call, and the two assignments are independent.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No check is made on the value, so null is stored as is.
   */
  public static void injectMGson(LegalLicenseAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LegalLicenseAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
