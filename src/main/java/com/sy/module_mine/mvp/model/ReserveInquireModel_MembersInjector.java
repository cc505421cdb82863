/*
 * Injects the Gson and Application fields into an existing ReserveInquireModel. The providers
 * given at construction are each queried once per injectMembers call; the static setters are also
 * called directly by ReserveInquireModel_Factory after it builds a model.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveInquireModel_MembersInjector implements MembersInjector<ReserveInquireModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReserveInquireModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReserveInquireModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReserveInquireModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReserveInquireModel instance) {
    // Order is Gson then Application; a null value from a provider is stored as is, since the
    // setters perform no check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReserveInquireModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReserveInquireModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
