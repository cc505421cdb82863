/*
 * Writes the two injected fields of an existing VerifyIdentityModel. injectMembers() takes one
 * Gson and one Application from its providers and hands each to a static setter.
 * VerifyIdentityModel_Factory reuses those setters right after running the constructor, so both
 * paths assign the fields the same way.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyIdentityModel_MembersInjector
    implements MembersInjector<VerifyIdentityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifyIdentityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VerifyIdentityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VerifyIdentityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VerifyIdentityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VerifyIdentityModel instance, Gson mGson) {
    // This works only because mGson is package-private and this injector sits in the same package
    // as the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(VerifyIdentityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
