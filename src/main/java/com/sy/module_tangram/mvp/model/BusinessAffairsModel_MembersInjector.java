/*
 * Sets the Gson and Application fields on an existing BusinessAffairsModel. injectMembers pulls
 * one value from each provider, and the static setters let a factory inject values it already
 * holds.
 */
package com.sy.module_tangram.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessAffairsModel_MembersInjector implements MembersInjector<BusinessAffairsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessAffairsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessAffairsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessAffairsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessAffairsModel instance) {
    // Gson is assigned before Application; each setter is independent, so the order has no effect
    // on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires mGson to be accessible from this package.
   */
  public static void injectMGson(BusinessAffairsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessAffairsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
