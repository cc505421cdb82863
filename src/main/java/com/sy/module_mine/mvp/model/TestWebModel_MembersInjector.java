/*
 * Fills Gson and Application into a TestWebModel after it has been constructed. The two providers
 * are saved at construction and each read once per injectMembers call, and the static setters
 * assign the fields directly, which TestWebModel_Factory also relies on.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestWebModel_MembersInjector implements MembersInjector<TestWebModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TestWebModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TestWebModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TestWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TestWebModel instance) {
    // Values are stored exactly as the providers return them, nulls included.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TestWebModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TestWebModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
