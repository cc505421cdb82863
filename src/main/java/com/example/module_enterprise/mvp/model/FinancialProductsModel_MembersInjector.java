/*
 * Writes the mGson and mApplication fields of an existing FinancialProductsModel. injectMembers
 * draws one value from each stored provider and passes it to the matching static setter.
 * FinancialProductsModel_Factory relies on these same static setters right after it constructs a
 * model, so injection through either path assigns the fields the same way.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialProductsModel_MembersInjector implements MembersInjector<FinancialProductsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FinancialProductsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FinancialProductsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FinancialProductsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FinancialProductsModel instance) {
    // Both providers are asked on each call, so calling injectMembers again overwrites the two
    // fields with freshly obtained values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FinancialProductsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FinancialProductsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
