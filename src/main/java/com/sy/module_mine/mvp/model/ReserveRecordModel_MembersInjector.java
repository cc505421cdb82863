/*
 * Writes the Gson and Application dependencies into a ReserveRecordModel that already exists.
 * injectMembers asks each stored provider for one value and hands it to the matching static
 * setter; ReserveRecordModel_Factory calls those same setters after construction.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveRecordModel_MembersInjector implements MembersInjector<ReserveRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReserveRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReserveRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReserveRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReserveRecordModel instance) {
    // The fields carry no access modifier in ReserveRecordModel, so these setters in the same
    // package can assign them directly.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReserveRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReserveRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
