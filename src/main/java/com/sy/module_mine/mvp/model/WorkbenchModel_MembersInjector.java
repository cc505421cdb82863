/*
 * Writes the Gson and Application fields of an existing WorkbenchModel. injectMembers takes one
 * value from each provider and hands it to the two static setters. WorkbenchModel_Factory also
 * calls those setters directly, right after it constructs a model.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkbenchModel_MembersInjector implements MembersInjector<WorkbenchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkbenchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkbenchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkbenchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkbenchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field write with no null check. Whatever value is passed, including null,
   * replaces the current one.
   */
  public static void injectMGson(WorkbenchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkbenchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
