/*
 * Sets the Gson and Application fields on a WebTestHistoryModel that has already been constructed.
 * injectMembers() asks each provider for one value and calls the static setters.
 * WebTestHistoryModel_Factory calls those setters itself after the constructor, so injection also
 * works without an injector instance.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebTestHistoryModel_MembersInjector
    implements MembersInjector<WebTestHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebTestHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WebTestHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WebTestHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WebTestHistoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WebTestHistoryModel instance, Gson mGson) {
    // A plain field write that relies on package access; the argument is stored as given,
    // including null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WebTestHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
