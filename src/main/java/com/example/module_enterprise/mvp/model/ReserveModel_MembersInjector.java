/*
 * Completes an already constructed ReserveModel by assigning its Gson and Application fields. The
 * static setters do the writing and are shared with ReserveModel_Factory. injectMembers only
 * fetches one value from each provider and calls the setters in turn.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveModel_MembersInjector implements MembersInjector<ReserveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReserveModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReserveModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReserveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReserveModel instance) {
    // Gson is injected first, then Application. The setters are independent, so swapping them
    // changes nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored as given, with no null check, replacing any earlier one.
   */
  public static void injectMGson(ReserveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReserveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
