/*
 * Assigns the mGson and mApplication fields of an existing VersionInterceptorModel. injectMembers
 * reads one value from each stored provider and passes it to the static setter for that field.
 * VersionInterceptorModel_Factory calls the same setters after construction, so fields are set the
 * same way whichever path is used.
 */
package com.mivaza.module_interceptor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionInterceptorModel_MembersInjector
    implements MembersInjector<VersionInterceptorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionInterceptorModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VersionInterceptorModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VersionInterceptorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VersionInterceptorModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly without checking for null, so whatever the provider returns is
   * stored.
   */
  public static void injectMGson(
      VersionInterceptorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      VersionInterceptorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
