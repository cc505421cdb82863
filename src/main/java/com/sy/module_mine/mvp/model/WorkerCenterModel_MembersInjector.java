/*
 * Writes the Gson and Application fields of an existing WorkerCenterModel. injectMembers pulls one
 * value from each provider and passes it to the two static setters. WorkerCenterModel_Factory
 * calls the same setters itself once it has constructed the model.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkerCenterModel_MembersInjector implements MembersInjector<WorkerCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkerCenterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkerCenterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkerCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkerCenterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field assignment with no null check. A repeated call overwrites the earlier
   * value, and a null argument is stored as given.
   */
  public static void injectMGson(WorkerCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkerCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
