/*
 * Sets the two injected fields of an already built MineWorkCommonModel. injectMembers asks each
 * stored provider for a value and passes it to a static setter. The setters are public and static,
 * so a factory can fill the fields of an object it has just constructed without creating this
 * injector.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWorkCommonModel_MembersInjector implements MembersInjector<MineWorkCommonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineWorkCommonModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineWorkCommonModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineWorkCommonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineWorkCommonModel instance) {
    // Gson is assigned before Application. Each injectMembers call asks both providers again, so
    // whether instances share a Gson depends on how that provider was bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, with no null check. A null argument leaves the model's field null.
   */
  public static void injectMGson(MineWorkCommonModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineWorkCommonModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
