/*
 * Writes Gson and Application into an existing PicturePreviewModel. injectMembers fetches a value
 * from each stored provider and passes it through the static setter for that field. The factory
 * calls the same setters after constructing the model, so both routes give the same result.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicturePreviewModel_MembersInjector implements MembersInjector<PicturePreviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PicturePreviewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PicturePreviewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PicturePreviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PicturePreviewModel instance) {
    // Gson is set before Application, and both providers are queried on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is overwritten with whatever is passed, null included.
   */
  public static void injectMGson(PicturePreviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PicturePreviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
