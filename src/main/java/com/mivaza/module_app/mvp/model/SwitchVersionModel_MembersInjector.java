/*
 * Writes the mGson and mApplication fields of an existing SwitchVersionModel. injectMembers takes
 * both values from the Providers it stores, and the static per-field methods take a value
 * directly. SwitchVersionModel_Factory calls those static methods right after it constructs the
 * model.
 */
package com.mivaza.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchVersionModel_MembersInjector implements MembersInjector<SwitchVersionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SwitchVersionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SwitchVersionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SwitchVersionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SwitchVersionModel instance) {
    // Each call fetches new values from the Providers, so a second injection replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment: a null argument leaves the field null, and any earlier reference is
   * replaced.
   */
  public static void injectMGson(SwitchVersionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SwitchVersionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
