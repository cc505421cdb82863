/*
 * Fills the Gson and Application fields of a constructed NicknameModel. injectMembers reads one
 * value from each stored provider and writes it through the corresponding static setter.
 * NicknameModel_Factory calls the same setters directly after building the object.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NicknameModel_MembersInjector implements MembersInjector<NicknameModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NicknameModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NicknameModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NicknameModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NicknameModel instance) {
    // Gson is assigned first, then Application. Both providers are asked again every time this
    // runs.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check is made, and nothing here stops a later call from overwriting an earlier value.
   */
  public static void injectMGson(NicknameModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NicknameModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
