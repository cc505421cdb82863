/*
 * Injects Gson and Application into an existing PolicyModel by assigning its fields. The instance
 * method reads both providers and passes the values to the static setters. PolicyModel_Factory
 * reuses those setters after it constructs a model, so the assignment logic lives in one place.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyModel_MembersInjector implements MembersInjector<PolicyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PolicyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns the interface type so that callers depend only on MembersInjector.
   */
  public static MembersInjector<PolicyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PolicyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PolicyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any value already in the field without checking it.
   */
  public static void injectMGson(PolicyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PolicyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
