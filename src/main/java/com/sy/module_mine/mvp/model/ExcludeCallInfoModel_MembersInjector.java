/*
 * Assigns the Gson and Application fields of ExcludeCallInfoModel. The factory calls the static
 * setters straight after construction. injectMembers handles an instance created elsewhere and
 * takes one value from each provider per call.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExcludeCallInfoModel_MembersInjector implements MembersInjector<ExcludeCallInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExcludeCallInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExcludeCallInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExcludeCallInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExcludeCallInfoModel instance) {
    // Neither assignment depends on the other, so swapping them has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the model's package.
   */
  public static void injectMGson(ExcludeCallInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExcludeCallInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
