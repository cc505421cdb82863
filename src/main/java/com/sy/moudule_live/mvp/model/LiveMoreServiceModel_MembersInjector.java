/*
 * Fills LiveMoreServiceModel's @Inject fields on an existing instance, either via injectMembers
 * with the stored providers or via the static setters that the factory calls after construction.
 */
package com.sy.moudule_live.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMoreServiceModel_MembersInjector implements MembersInjector<LiveMoreServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveMoreServiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveMoreServiceModel> create(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new LiveMoreServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveMoreServiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment is possible because the model's fields are package-private and this
   * injector lives in the same package, so no reflection is involved.
   */
  public static void injectMGson(LiveMoreServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveMoreServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
