/*
 * Writes the Gson and Application dependencies into an AuthManageModel that has already been
 * built. injectMembers reads both providers, and the two static setters can also be used alone, as
 * AuthManageModel_Factory does.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthManageModel_MembersInjector implements MembersInjector<AuthManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthManageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthManageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AuthManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-visible field directly; passing null simply stores null.
   */
  public static void injectMGson(AuthManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AuthManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
