/*
 * Fills the package-private @Inject fields of a SpecialAreaModel. injectMembers() reads the Gson
 * and Application providers and assigns both fields. SpecialAreaModel_Factory also calls the
 * static setters directly, right after construction.
 */
package com.sy.module_topic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialAreaModel_MembersInjector implements MembersInjector<SpecialAreaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialAreaModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SpecialAreaModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpecialAreaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SpecialAreaModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this class in the same package
   * and cannot be private.
   */
  public static void injectMGson(SpecialAreaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SpecialAreaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
