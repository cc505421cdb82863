/*
 * Sets Gson and Application on a WorkQueryChildModel that is already constructed. injectMembers()
 * gets one value from each provider and calls the matching static setter.
 * WorkQueryChildModel_Factory uses those setters directly after construction, so field injection
 * works without an injector instance.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkQueryChildModel_MembersInjector
    implements MembersInjector<WorkQueryChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkQueryChildModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkQueryChildModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkQueryChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkQueryChildModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkQueryChildModel instance, Gson mGson) {
    // Relies on package access to mGson; the value is stored exactly as passed.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkQueryChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
