/*
 * Assigns the Gson and Application fields of CodeSynopsisModel. The factory uses the static
 * setters right after construction. injectMembers serves an instance created elsewhere and pulls
 * one value from each provider per call.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeSynopsisModel_MembersInjector implements MembersInjector<CodeSynopsisModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CodeSynopsisModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CodeSynopsisModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CodeSynopsisModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CodeSynopsisModel instance) {
    // Neither assignment reads the other field, so swapping them changes nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible only because the field is package-private and this class sits in
   * the same package.
   */
  public static void injectMGson(CodeSynopsisModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CodeSynopsisModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
