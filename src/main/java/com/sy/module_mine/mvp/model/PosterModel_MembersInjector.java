/*
 * Fills the Gson and Application fields of an already constructed PosterModel. The two providers
 * are stored at construction and read once each per injectMembers call, while the static
 * injectMGson and injectMApplication setters assign one field from a value the caller already
 * holds.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterModel_MembersInjector implements MembersInjector<PosterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PosterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PosterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PosterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PosterModel instance) {
    // Gson is assigned before Application; each get() may hand back a shared or a new object, as
    // the provider decides.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PosterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PosterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
