/*
 * Writes the mGson and mApplication fields of a MinePolicyIsFulfilledModel that has already been
 * constructed. injectMembers takes one value from each stored provider and forwards it to the
 * static setter for that field. MinePolicyIsFulfilledModel_Factory calls these same static setters
 * directly after construction, so injection through either path assigns the fields in the same
 * way.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePolicyIsFulfilledModel_MembersInjector
    implements MembersInjector<MinePolicyIsFulfilledModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MinePolicyIsFulfilledModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MinePolicyIsFulfilledModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MinePolicyIsFulfilledModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MinePolicyIsFulfilledModel instance) {
    // Each call queries both providers again, so running injectMembers more than once replaces the
    // two fields with whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MinePolicyIsFulfilledModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MinePolicyIsFulfilledModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
