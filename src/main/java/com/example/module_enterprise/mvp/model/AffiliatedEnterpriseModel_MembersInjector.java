/*
 * Sets the Gson and Application fields on an AffiliatedEnterpriseModel built elsewhere.
 * injectMembers takes one value from each held provider and writes them in order, Gson first. The
 * static injectMGson and injectMApplication let the factory perform the same writes directly after
 * construction.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AffiliatedEnterpriseModel_MembersInjector implements MembersInjector<AffiliatedEnterpriseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AffiliatedEnterpriseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AffiliatedEnterpriseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AffiliatedEnterpriseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AffiliatedEnterpriseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be visible in this package; a null value is
   * stored unchanged.
   */
  public static void injectMGson(AffiliatedEnterpriseModel instance,
      Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AffiliatedEnterpriseModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
