/*
 * Sets mGson and mApplication on a ChooseMaterialModel that already exists. The values come from
 * providers in injectMembers, or are passed straight to the static setters, which is how
 * ChooseMaterialModel_Factory uses them.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseMaterialModel_MembersInjector implements MembersInjector<ChooseMaterialModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseMaterialModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseMaterialModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseMaterialModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseMaterialModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChooseMaterialModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct write to the package-visible field; a null value overwrites whatever was there.
   */
  public static void injectMApplication(ChooseMaterialModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
