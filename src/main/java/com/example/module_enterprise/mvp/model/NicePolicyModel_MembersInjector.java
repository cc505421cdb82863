/*
 * Assigns the Gson and Application fields of a NicePolicyModel that is already constructed.
 * injectMembers pulls one value from each provider and hands it to the static setters, which
 * NicePolicyModel_Factory also calls directly after construction. The setters write the fields
 * straight from another class, so those fields must not be private.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NicePolicyModel_MembersInjector implements MembersInjector<NicePolicyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NicePolicyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NicePolicyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NicePolicyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NicePolicyModel instance) {
    // Gson is set before Application. Neither setter reads the other field, so the order has no
    // effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check: whatever the provider yields is stored as is.
   */
  public static void injectMGson(NicePolicyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NicePolicyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
