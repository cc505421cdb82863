/*
 * Assigns the Gson and Application fields of an existing WorkQueryModel. injectMembers() reads one
 * value from each provider and passes it to the static setters, and WorkQueryModel_Factory calls
 * those same setters directly once the constructor has run.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkQueryModel_MembersInjector implements MembersInjector<WorkQueryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkQueryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkQueryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkQueryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkQueryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkQueryModel instance, Gson mGson) {
    // A direct field write made possible by package-private access; a null value is kept
    // unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkQueryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
