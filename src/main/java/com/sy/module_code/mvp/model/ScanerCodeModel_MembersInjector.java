/*
 * Writes the two injectable fields of ScanerCodeModel, Gson and Application, straight into an
 * existing instance, which works because it shares the model's package and the fields are
 * package-private. The static inject methods are also called directly by the factory, while
 * injectMembers pulls fresh values from both providers for objects built elsewhere.
 */
package com.sy.module_code.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanerCodeModel_MembersInjector implements MembersInjector<ScanerCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanerCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScanerCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ScanerCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScanerCodeModel instance) {
    // The two writes touch separate fields, so their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ScanerCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScanerCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
