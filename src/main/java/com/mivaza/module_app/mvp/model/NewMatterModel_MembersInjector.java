/*
 * Fills the mGson and mApplication fields of a NewMatterModel that has already been constructed.
 * injectMembers pulls both values from the stored Providers, while the static methods take a value
 * directly. NewMatterModel_Factory calls the static methods directly after construction.
 */
package com.mivaza.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMatterModel_MembersInjector implements MembersInjector<NewMatterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMatterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMatterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMatterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMatterModel instance) {
    // Calling this again takes new values from the Providers and overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment: a null argument is stored as null, and the previous value is lost.
   */
  public static void injectMGson(NewMatterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMatterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
