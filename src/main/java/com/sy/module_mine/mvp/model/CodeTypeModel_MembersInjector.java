/*
 * Assigns the Gson and Application fields of CodeTypeModel. The factory uses the static setters
 * straight after construction. injectMembers is for an instance built elsewhere and takes one
 * value from each provider per call.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeTypeModel_MembersInjector implements MembersInjector<CodeTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CodeTypeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CodeTypeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CodeTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CodeTypeModel instance) {
    // The two assignments are independent, so their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the model's package.
   */
  public static void injectMGson(CodeTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CodeTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
