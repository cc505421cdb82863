/*
 * MembersInjector that writes provider values into GestureSetModel's package-private mGson and
 * mApplication fields. The factory uses its static setters directly.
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
public final class GestureSetModel_MembersInjector implements MembersInjector<GestureSetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GestureSetModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GestureSetModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GestureSetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GestureSetModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct field assignment, which is possible only while the field is non-private and in this
  // package.
  public static void injectMGson(GestureSetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GestureSetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
