/*
 * Sets mGson and mApplication on a FreeUpgradeModel that has already been constructed.
 * injectMembers reads one value from each held provider and passes it to the static setter for
 * that field. FreeUpgradeModel_Factory calls the same setters after building a model, so the two
 * paths assign the fields in the same way.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeUpgradeModel_MembersInjector implements MembersInjector<FreeUpgradeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FreeUpgradeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FreeUpgradeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FreeUpgradeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FreeUpgradeModel instance) {
    // Because the providers are asked on every call, repeated injection replaces both fields with
    // whatever the providers return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FreeUpgradeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FreeUpgradeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
