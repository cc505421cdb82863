/*
 * Dagger members injector for NearbyCommonModel that writes its package-visible mGson and
 * mApplication fields. Its static setters are shared with NearbyCommonModel_Factory, which calls
 * them right after constructing the model.
 */
package com.sy.module_nearby.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyCommonModel_MembersInjector implements MembersInjector<NearbyCommonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NearbyCommonModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NearbyCommonModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NearbyCommonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches both values from their providers on every call and sets Gson before Application.
   */
  @Override
  public void injectMembers(NearbyCommonModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because mGson is package-private and this class shares the
   * model's package.
   */
  public static void injectMGson(NearbyCommonModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NearbyCommonModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
