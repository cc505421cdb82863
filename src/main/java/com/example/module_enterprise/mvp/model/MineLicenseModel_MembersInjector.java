/*
 * Assigns mGson and mApplication on an existing MineLicenseModel. injectMembers obtains one value
 * from each stored provider and forwards it to the matching static setter.
 * MineLicenseModel_Factory calls these same static setters right after construction, so both
 * routes write the fields the same way.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineLicenseModel_MembersInjector implements MembersInjector<MineLicenseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineLicenseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineLicenseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineLicenseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineLicenseModel instance) {
    // The providers are consulted on each call, so injecting twice overwrites both fields with
    // freshly obtained values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineLicenseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineLicenseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
