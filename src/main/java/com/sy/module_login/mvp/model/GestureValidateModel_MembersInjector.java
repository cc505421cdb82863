/*
 * MembersInjector that assigns GestureValidateModel's mGson and mApplication from their providers.
 * The static setters let the factory inject without building an injector.
 */
package com.sy.module_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GestureValidateModel_MembersInjector implements MembersInjector<GestureValidateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GestureValidateModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GestureValidateModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GestureValidateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GestureValidateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the field directly, which relies on it being non-private and in the same package.
  public static void injectMGson(GestureValidateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GestureValidateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
