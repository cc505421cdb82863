/*
 * Fills the mGson and mApplication fields of an already-built LibraryAuthModel from two providers.
 * injectMembers pulls one value from each provider and passes it to the matching static setter.
 * LibraryAuthModel_Factory calls the same setters right after construction, so both paths assign
 * the fields the same way.
 */
package com.mivaza.module_interceptor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryAuthModel_MembersInjector
    implements MembersInjector<LibraryAuthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LibraryAuthModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LibraryAuthModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LibraryAuthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LibraryAuthModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null Gson from the provider is stored as
   * is.
   */
  public static void injectMGson(LibraryAuthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LibraryAuthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
