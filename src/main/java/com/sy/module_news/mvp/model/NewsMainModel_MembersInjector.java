/*
 * Sets the Gson and Application fields of an already constructed NewsMainModel. injectMembers
 * takes one value from each provider and passes it to the static setters, which
 * NewsMainModel_Factory also calls right after construction.
 */
package com.sy.module_news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsMainModel_MembersInjector implements MembersInjector<NewsMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsMainModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewsMainModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewsMainModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, possible because this class is in the model's
   * package; a null value is stored as given.
   */
  public static void injectMGson(NewsMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewsMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
