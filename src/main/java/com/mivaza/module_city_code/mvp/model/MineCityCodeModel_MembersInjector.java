/*
 * Fills the Gson and Application fields of an already built MineCityCodeModel. injectMembers
 * fetches one value from each stored provider per call. The static setters take values directly
 * and are the same ones the factory uses. Because they assign the fields directly, those fields
 * must be at least package-visible.
 */
package com.mivaza.module_city_code.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCityCodeModel_MembersInjector implements MembersInjector<MineCityCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineCityCodeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineCityCodeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineCityCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineCityCodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Each call overwrites the field, and a null Gson is stored unchanged.
   */
  public static void injectMGson(MineCityCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineCityCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
