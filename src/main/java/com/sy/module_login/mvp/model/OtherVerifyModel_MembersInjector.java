/*
 * Sets OtherVerifyModel's mGson and mApplication from two providers. It can do this on an existing
 * instance through injectMembers, or one field at a time through the static helpers that
 * OtherVerifyModel_Factory calls after construction.
 */
package com.sy.module_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherVerifyModel_MembersInjector implements MembersInjector<OtherVerifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OtherVerifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OtherVerifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OtherVerifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OtherVerifyModel instance) {
    // Provider values are fetched on each call and replace whatever the fields held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OtherVerifyModel instance, Gson mGson) {
    // Direct assignment relies on the field being package-private in the same package as this
    // class.
    instance.mGson = mGson;
  }

  public static void injectMApplication(OtherVerifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
