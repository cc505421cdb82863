/*
 * Assigns ProxyModel's mGson and mApplication fields after the object exists. injectMembers reads
 * each provider once and writes the values through the static setters. ProxyModel_Factory calls
 * the same setters directly after construction, so both paths fill the same two fields.
 */
package com.mivaza.module_other.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProxyModel_MembersInjector implements MembersInjector<ProxyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProxyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProxyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProxyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProxyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProxyModel instance, Gson mGson) {
    // The field is written directly from this package, so it must stay visible to this class.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProxyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
