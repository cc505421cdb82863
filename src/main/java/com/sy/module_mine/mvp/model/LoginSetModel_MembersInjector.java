/*
 * Assigns the Gson and Application fields of an existing LoginSetModel from two providers, reading
 * them each time injectMembers runs. The static single-field helpers are the same ones
 * LoginSetModel_Factory calls after construction.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSetModel_MembersInjector implements MembersInjector<LoginSetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginSetModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginSetModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginSetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginSetModel instance) {
    // Gson is injected before Application, and both providers are asked again on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field assignment, so the previous value is overwritten and null is accepted.
   */
  public static void injectMGson(LoginSetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginSetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
