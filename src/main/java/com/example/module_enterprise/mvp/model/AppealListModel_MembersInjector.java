/*
 * Sets the Gson and Application fields on an existing AppealListModel. injectMembers takes one
 * value from each held provider and writes Gson first, then Application. The static setters let
 * the factory make the same assignments directly after construction.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealListModel_MembersInjector implements MembersInjector<AppealListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppealListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppealListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppealListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AppealListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write that needs package-level visibility; null is accepted unchanged.
   */
  public static void injectMGson(AppealListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AppealListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
