/*
 * Sets the Gson and Application fields of an already constructed LatestPolicyModel. injectMembers
 * pulls one value from each provider and delegates to the static setters, which the model's
 * factory also calls directly after construction.
 */
package com.sy.module_news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestPolicyModel_MembersInjector implements MembersInjector<LatestPolicyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LatestPolicyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LatestPolicyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LatestPolicyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LatestPolicyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares the model's
   * package; a null argument is stored as is.
   */
  public static void injectMGson(LatestPolicyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LatestPolicyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
