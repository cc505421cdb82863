/*
 * Fills SearchMoreServiceModel's Gson and Application fields after construction. injectMembers
 * pulls a value from each provider on every call. The static setters let a caller pass values it
 * already holds, as SearchMoreServiceModel_Factory does.
 */
package com.sy.module_search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMoreServiceModel_MembersInjector implements MembersInjector<SearchMoreServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchMoreServiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchMoreServiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchMoreServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchMoreServiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchMoreServiceModel instance, Gson mGson) {
    // Direct field assignment, so the model's fields must stay visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchMoreServiceModel instance, Application mApplication) {
    // Overwrites any earlier value, so injecting twice just replaces the Application reference.
    instance.mApplication = mApplication;
  }
}
