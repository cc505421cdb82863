/*
 * Populates VerifiedModel's mGson and mApplication from providers. injectMembers sets both fields
 * on an existing instance. Each static method sets one field and is what VerifiedModel_Factory
 * calls after construction.
 */
package com.sy.module_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifiedModel_MembersInjector implements MembersInjector<VerifiedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifiedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VerifiedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VerifiedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VerifiedModel instance) {
    // Provider values are read on every call and replace the current field contents.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VerifiedModel instance, Gson mGson) {
    // Works only because the field is package-private in this same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(VerifiedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
