/*
 * Writes the two injected fields of an already built FaceRecognitionModel, either through
 * injectMembers using the held providers, or through the static setters that the factory calls
 * directly. The setters assign the model's package-private fields, which is why this class must
 * sit in the same package as the model.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceRecognitionModel_MembersInjector implements MembersInjector<FaceRecognitionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FaceRecognitionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FaceRecognitionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FaceRecognitionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FaceRecognitionModel instance) {
    // Each call asks both providers for a value again; neither field depends on the other, so the
    // order of the two writes has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored as given with no null check, so passing null leaves the field null.
   */
  public static void injectMGson(FaceRecognitionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FaceRecognitionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
