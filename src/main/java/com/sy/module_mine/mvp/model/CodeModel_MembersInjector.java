/*
 * Writes Gson and Application into a CodeModel that already exists. injectMembers takes both
 * values from providers. The static setters accept values directly and are what CodeModel_Factory
 * calls after construction.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeModel_MembersInjector implements MembersInjector<CodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CodeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CodeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the package-visible field with no check, so null is stored as given.
   */
  public static void injectMApplication(CodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
