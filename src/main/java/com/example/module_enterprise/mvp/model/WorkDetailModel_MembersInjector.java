/*
 * Writes Gson and Application into the fields of an existing WorkDetailModel. injectMembers asks
 * each provider for a value and passes it to a static setter; WorkDetailModel_Factory calls those
 * setters itself after building a model. The setters assign the fields directly from this class,
 * so the fields must remain visible within the package.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkDetailModel_MembersInjector implements MembersInjector<WorkDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field as given, replacing any value already there.
   */
  public static void injectMApplication(WorkDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
