/*
 * Writes Gson and Application into a MineWorkModel that has already been constructed.
 * injectMembers takes a value from each provider and hands it to the matching static setter. The
 * factory reuses those setters after calling the constructor.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWorkModel_MembersInjector implements MembersInjector<MineWorkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineWorkModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineWorkModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineWorkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineWorkModel instance) {
    // Each call re-queries both providers. The assignment order is Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the model's field; a null value is stored as null.
   */
  public static void injectMGson(MineWorkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineWorkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
