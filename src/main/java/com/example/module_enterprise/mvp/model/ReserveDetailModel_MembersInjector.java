/*
 * Sets the mGson and mApplication fields on a ReserveDetailModel built elsewhere. injectMembers
 * takes one value from each stored provider and passes it to the matching static setter;
 * ReserveDetailModel_Factory calls the same setters directly. Those setters write the fields from
 * outside the model class, so the fields need at least package access.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveDetailModel_MembersInjector implements MembersInjector<ReserveDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReserveDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReserveDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReserveDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReserveDetailModel instance) {
    // Both providers are resolved on every call rather than once at construction. Later calls
    // therefore see whatever the providers yield at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReserveDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReserveDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
