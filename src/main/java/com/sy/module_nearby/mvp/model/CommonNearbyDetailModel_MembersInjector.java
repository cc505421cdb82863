/*
 * Dagger members injector that sets the package-visible mGson and mApplication fields of a
 * CommonNearbyDetailModel. The instance method draws fresh values from both providers, and the
 * static setters are also called by the model's factory right after construction.
 */
package com.sy.module_nearby.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonNearbyDetailModel_MembersInjector
    implements MembersInjector<CommonNearbyDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonNearbyDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommonNearbyDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommonNearbyDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider on every call, so the values set depend on how those providers are scoped;
   * Gson is set before Application.
   */
  @Override
  public void injectMembers(CommonNearbyDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works because the target field is package-private and this class is in the same package as the
   * model.
   */
  public static void injectMGson(CommonNearbyDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonNearbyDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
