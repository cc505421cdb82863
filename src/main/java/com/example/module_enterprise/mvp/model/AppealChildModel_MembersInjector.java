/*
 * Assigns the Gson and Application fields of an existing AppealChildModel. injectMembers pulls
 * both values from the held providers and writes Gson first, then Application. The static setters
 * let the factory do the same writes right after construction without an injector instance.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealChildModel_MembersInjector implements MembersInjector<AppealChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppealChildModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppealChildModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppealChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AppealChildModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, so the field must be accessible in this package; null is not
   * rejected.
   */
  public static void injectMGson(AppealChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AppealChildModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
