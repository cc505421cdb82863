/*
 * Sets the package-private @Inject fields of a TopicModel. injectMembers() pulls Gson and then
 * Application from their providers and assigns each one. TopicModel_Factory also uses the static
 * setters directly after construction.
 */
package com.sy.module_topic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicModel_MembersInjector implements MembersInjector<TopicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TopicModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TopicModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, which works only because the field is not private and both classes share
   * a package.
   */
  public static void injectMGson(TopicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TopicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
