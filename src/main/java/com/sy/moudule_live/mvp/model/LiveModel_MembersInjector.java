/*
 * Sets LiveModel's @Inject fields on an already-built instance, either through injectMembers using
 * the stored providers or through the static setters that LiveModel_Factory calls directly.
 */
package com.sy.moudule_live.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveModel_MembersInjector implements MembersInjector<LiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveModel> create(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new LiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because mGson and mApplication are package-private and this class sits
   * in the same package as LiveModel.
   */
  public static void injectMGson(LiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
