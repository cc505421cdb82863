/*
 * Assigns FileDisplayModel's package-visible mGson and mApplication fields, either from the stored
 * providers in injectMembers or directly through the static setters that the factory also uses.
 * The model receives these fields this way because they are not constructor parameters.
 */
package com.sy.module_fille_display.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileDisplayModel_MembersInjector implements MembersInjector<FileDisplayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FileDisplayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FileDisplayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FileDisplayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FileDisplayModel instance) {
    // Each call asks the providers again, so whether values are shared depends on how the
    // providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FileDisplayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FileDisplayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
