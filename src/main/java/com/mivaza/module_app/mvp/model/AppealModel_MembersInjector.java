/*
 * Fills the mGson and mApplication fields of an AppealModel that already exists, using values from
 * the two Providers it holds. injectMembers sets both fields, Gson first. The static inject
 * methods set one field each, and AppealModel_Factory calls them directly after construction.
 */
package com.mivaza.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealModel_MembersInjector implements MembersInjector<AppealModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppealModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppealModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppealModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AppealModel instance) {
    // Each call pulls fresh values from the Providers, so injecting twice overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain assignment: a null Gson is stored as given, and any earlier value is replaced.
   */
  public static void injectMGson(AppealModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AppealModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
