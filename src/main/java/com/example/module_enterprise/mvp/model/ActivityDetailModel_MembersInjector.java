/*
 * Writes the Gson and Application fields of an existing ActivityDetailModel. injectMembers reads
 * both held providers and applies the values in order, Gson first. The static setters serve the
 * factory, which calls them right after construction without creating an injector.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetailModel_MembersInjector implements MembersInjector<ActivityDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivityDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActivityDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActivityDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ActivityDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, so the field must be accessible within this package; no null check is
   * made.
   */
  public static void injectMGson(ActivityDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActivityDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
