/*
 * Dagger members injector that assigns the package-visible mGson and mApplication fields of
 * NearbyModel. The factory uses its static setters right after construction; injectMembers does
 * the same for an existing instance.
 */
package com.sy.module_nearby.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyModel_MembersInjector implements MembersInjector<NearbyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NearbyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NearbyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NearbyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls both providers each time, so repeated injection may set different objects unless the
   * providers return the same instance.
   */
  @Override
  public void injectMembers(NearbyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly; this relies on mGson being package-private and this class sharing
   * the model's package.
   */
  public static void injectMGson(NearbyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NearbyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
