/*
 * Sets LibraryLoginModel's Gson and Application fields on an existing instance. injectMembers
 * draws one value from each provider, while LibraryLoginModel_Factory calls the static setters
 * with values it has already fetched.
 */
package com.sy.module_tangram.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryLoginModel_MembersInjector implements MembersInjector<LibraryLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LibraryLoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LibraryLoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LibraryLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LibraryLoginModel instance) {
    // Each call fetches fresh values from both providers before assigning them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LibraryLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment; LibraryLoginModel.onDestroy later sets this field back to null.
   */
  public static void injectMApplication(LibraryLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
