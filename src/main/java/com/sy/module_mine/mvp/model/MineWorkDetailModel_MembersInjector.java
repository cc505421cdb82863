/*
 * Completes a constructed MineWorkDetailModel by writing its Gson and Application fields.
 * injectMembers pulls one value from each stored provider and routes it through the matching
 * static setter. MineWorkDetailModel_Factory calls those same setters directly, so both injection
 * paths set the fields in the same way.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWorkDetailModel_MembersInjector implements MembersInjector<MineWorkDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineWorkDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineWorkDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineWorkDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineWorkDetailModel instance) {
    // Fields are set in a fixed order, Gson then Application. Both providers are queried anew on
    // each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write with no null check; the field has to be visible from this class for the
   * assignment to compile.
   */
  public static void injectMGson(MineWorkDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineWorkDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
