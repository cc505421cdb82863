/*
 * Fills the Gson and Application fields of an UpdateMoblieModel that already exists.
 * injectMembers() reads one value from each stored provider and passes it to the matching static
 * setter. UpdateMoblieModel_Factory calls those same setters directly when it builds a new model.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateMoblieModel_MembersInjector implements MembersInjector<UpdateMoblieModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateMoblieModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdateMoblieModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdateMoblieModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdateMoblieModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UpdateMoblieModel instance, Gson mGson) {
    // The field can be written directly because it has no access modifier and this class is in the
    // same package; a null argument is stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpdateMoblieModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
