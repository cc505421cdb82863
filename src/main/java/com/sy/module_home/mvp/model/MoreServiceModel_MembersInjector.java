/*
 * Sets MoreServiceModel's mGson and mApplication from two providers. injectMembers pulls one value
 * from each provider per call, and the static setters are also called directly by
 * MoreServiceModel_Factory. Writing the fields directly depends on this class being in the model's
 * package and on the fields not being private.
 */
package com.sy.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreServiceModel_MembersInjector implements MembersInjector<MoreServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreServiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MoreServiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MoreServiceModel instance) {
    // Gson is set before Application, and neither value is checked for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MoreServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MoreServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
