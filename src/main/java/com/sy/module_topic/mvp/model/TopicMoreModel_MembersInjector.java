/*
 * Fills the package-private @Inject fields of a TopicMoreModel. injectMembers() fetches Gson and
 * Application from their providers and assigns both fields. TopicMoreModel_Factory calls the
 * static setters itself right after constructing an instance.
 */
package com.sy.module_topic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicMoreModel_MembersInjector implements MembersInjector<TopicMoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicMoreModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TopicMoreModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicMoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TopicMoreModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which depends on the field being visible within this package and
   * not private.
   */
  public static void injectMGson(TopicMoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TopicMoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
