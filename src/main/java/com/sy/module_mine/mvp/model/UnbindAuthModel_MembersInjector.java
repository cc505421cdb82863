/*
 * Injects Gson and Application into an UnbindAuthModel that already exists, using two providers
 * kept since construction. injectMembers takes one value from each and hands it to the static
 * setters, which UnbindAuthModel_Factory also calls after building a model.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnbindAuthModel_MembersInjector implements MembersInjector<UnbindAuthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnbindAuthModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnbindAuthModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UnbindAuthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnbindAuthModel instance) {
    // Gson goes in before Application, and the setters assign whatever the providers return
    // without checks.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UnbindAuthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnbindAuthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
