/*
 * Sets the mGson and mApplication fields on an already built EnterpriseInfoModel. injectMembers
 * takes one value from each stored provider and forwards it to the static setter for that field.
 * EnterpriseInfoModel_Factory uses these static setters directly after construction, so both
 * routes assign the fields in the same way.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseInfoModel_MembersInjector implements MembersInjector<EnterpriseInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterpriseInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EnterpriseInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EnterpriseInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EnterpriseInfoModel instance) {
    // Each call asks the providers again, so injecting twice overwrites both fields with whatever
    // the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EnterpriseInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EnterpriseInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
