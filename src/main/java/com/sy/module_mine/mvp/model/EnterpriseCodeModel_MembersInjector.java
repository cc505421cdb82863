/*
 * Assigns the Gson and Application fields of EnterpriseCodeModel. EnterpriseCodeModel_Factory
 * calls the static setters just after construction. injectMembers instead handles an instance
 * created elsewhere, drawing one value from each provider per call.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseCodeModel_MembersInjector implements MembersInjector<EnterpriseCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterpriseCodeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EnterpriseCodeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnterpriseCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EnterpriseCodeModel instance) {
    // Neither setter reads the other field, so the order is free.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to a field visible within the package, which ties this class to the model's
   * package.
   */
  public static void injectMGson(EnterpriseCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EnterpriseCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
