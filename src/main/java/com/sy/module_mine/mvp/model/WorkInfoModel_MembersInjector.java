/*
 * Fills the two injected fields of a WorkInfoModel that already exists. injectMembers() draws one
 * value from each provider and forwards it to a static setter. WorkInfoModel_Factory calls the
 * same setters right after construction, so a model is set up the same way on either path.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkInfoModel_MembersInjector implements MembersInjector<WorkInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkInfoModel instance, Gson mGson) {
    // A direct write that depends on the field being package-private; a null value is stored as it
    // is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
