/*
 * Fills the mGson and mApplication fields of an EmptyModel that already exists. injectMembers
 * pulls one value from each stored provider and passes it to the matching static setter.
 * EmptyModel_Factory calls those same setters directly, so both paths write the fields the same
 * way.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyModel_MembersInjector implements MembersInjector<EmptyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmptyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EmptyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EmptyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EmptyModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so the order does
    // not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EmptyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EmptyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
