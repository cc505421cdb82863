/*
 * Sets the Gson and Application fields on an existing LicenseAddModel, either from stored
 * providers through injectMembers or from values passed to the static setters, which
 * LicenseAddModel_Factory calls. The setters assign package-private fields, so this class has to
 * share the model's package.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseAddModel_MembersInjector implements MembersInjector<LicenseAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LicenseAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LicenseAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LicenseAddModel instance) {
    // Each call pulls fresh values from both providers, and neither write depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is assigned unchecked, so passing null leaves the field null.
   */
  public static void injectMGson(LicenseAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LicenseAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
