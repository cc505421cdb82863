/*
 * Injects the Gson and Application fields of an AvatarModel that already exists. injectMembers
 * takes both values from providers, while the static setters take the values directly and are also
 * used by AvatarModel_Factory.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarModel_MembersInjector implements MembersInjector<AvatarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AvatarModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AvatarModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AvatarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AvatarModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument in the package-visible field, null included.
   */
  public static void injectMGson(AvatarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AvatarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
