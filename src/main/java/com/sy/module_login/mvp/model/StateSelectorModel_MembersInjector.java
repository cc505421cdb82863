/*
 * Fills StateSelectorModel's mGson and mApplication from providers. injectMembers sets both fields
 * on an existing instance. The static helpers each set one field, and StateSelectorModel_Factory
 * uses them right after construction.
 */
package com.sy.module_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateSelectorModel_MembersInjector
    implements MembersInjector<StateSelectorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StateSelectorModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StateSelectorModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StateSelectorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StateSelectorModel instance) {
    // Each call fetches new provider values and overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StateSelectorModel instance, Gson mGson) {
    // Direct field assignment requires mGson to be reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StateSelectorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
