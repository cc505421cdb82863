/*
 * Fills the injected Gson and Application fields of an existing AdvertiseModel. injectMembers
 * takes one value from each provider. The static setters let AdvertiseModel_Factory assign the
 * fields directly without creating an injector.
 */
package com.sy.government.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertiseModel_MembersInjector implements MembersInjector<AdvertiseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdvertiseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdvertiseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AdvertiseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdvertiseModel instance) {
    // Gson is set before Application, and each provider is asked once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class has to stay in the model's package.
   */
  public static void injectMGson(AdvertiseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AdvertiseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
