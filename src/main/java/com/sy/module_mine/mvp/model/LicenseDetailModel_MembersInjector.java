/*
 * Fills in the Gson and Application fields of an already constructed LicenseDetailModel. It keeps
 * one provider for each field, and injectMembers asks each provider for a value only when it is
 * called. The static inject methods let other code set a single field without building this
 * injector.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The target's fields are written directly rather than through setters, so LicenseDetailModel must
 * keep mGson and mApplication reachable from this package.
 */
public final class LicenseDetailModel_MembersInjector implements MembersInjector<LicenseDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LicenseDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LicenseDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LicenseDetailModel instance) {
    // Gson is set before Application, and each call to injectMembers asks both providers again for
    // fresh values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LicenseDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LicenseDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
