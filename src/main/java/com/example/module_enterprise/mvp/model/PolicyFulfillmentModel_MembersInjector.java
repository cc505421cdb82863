/*
 * Fills the mGson and mApplication fields of a PolicyFulfillmentModel that other code has already
 * created. injectMembers resolves both providers and delegates to the two static setters; the
 * factory bypasses this object and calls those setters itself. Because each setter assigns a field
 * of another class directly, the fields cannot be private.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyFulfillmentModel_MembersInjector implements MembersInjector<PolicyFulfillmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PolicyFulfillmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PolicyFulfillmentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PolicyFulfillmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PolicyFulfillmentModel instance) {
    // Each call to injectMembers asks the providers again. Injecting the same instance twice can
    // therefore overwrite both fields with different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PolicyFulfillmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PolicyFulfillmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
