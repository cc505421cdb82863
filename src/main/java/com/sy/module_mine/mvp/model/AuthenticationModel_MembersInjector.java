/*
 * Copies a Gson and an Application from their providers into the matching fields of an
 * AuthenticationModel. The two static setters let AuthenticationModel_Factory reuse the assignment
 * without building an injector.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationModel_MembersInjector implements MembersInjector<AuthenticationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthenticationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthenticationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthenticationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AuthenticationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AuthenticationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment that depends on package access to mApplication; null is accepted and
   * stored.
   */
  public static void injectMApplication(AuthenticationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
