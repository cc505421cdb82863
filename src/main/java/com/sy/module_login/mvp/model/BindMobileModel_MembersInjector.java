/*
 * Dagger MembersInjector for BindMobileModel. It holds providers for Gson and Application and
 * writes their values straight into the model's package-private fields. The factory calls the
 * static setters directly, while injectMembers is for an instance built elsewhere.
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
public final class BindMobileModel_MembersInjector implements MembersInjector<BindMobileModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindMobileModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindMobileModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindMobileModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindMobileModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A direct field write, which works only because the field is not private and this class shares
  // its package.
  public static void injectMGson(BindMobileModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindMobileModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
