/*
 * Fills the Gson and Application fields of an AuthContentModel that already exists, taking the
 * values from two providers. AuthContentModel_Factory also calls the two static inject methods
 * right after it constructs a model.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthContentModel_MembersInjector implements MembersInjector<AuthContentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthContentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthContentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthContentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AuthContentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which needs it to be visible from this package; a null argument is
   * stored as it is.
   */
  public static void injectMGson(AuthContentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AuthContentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
