/*
 * Fills TangramModel's two injected fields from their providers. injectMembers sets both fields,
 * and the static setters let TangramModel_Factory write each field separately after construction.
 */
package com.sy.module_tangram.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangramModel_MembersInjector implements MembersInjector<TangramModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TangramModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TangramModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TangramModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TangramModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly. This works only because the field has package access and this class
   * sits in the same package as TangramModel.
   */
  public static void injectMGson(TangramModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TangramModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
