/*
 * Fills the mGson and mApplication fields of an existing WiiAuthModel. injectMembers takes one
 * value from each held provider. The static setters let WiiAuthModel_Factory inject the same
 * fields without holding an injector instance.
 */
package com.mivaza.module_wii.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WiiAuthModel_MembersInjector implements MembersInjector<WiiAuthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WiiAuthModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WiiAuthModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WiiAuthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WiiAuthModel instance) {
    // Gson is set before Application, but the two writes are independent, so only the values
    // matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WiiAuthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any value already in mApplication, with no null check.
   */
  public static void injectMApplication(WiiAuthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
