/*
 * Sets the mGson field on an existing SignAuthModel. This happens either through injectMembers
 * with the held provider or through the static injectMGson, which SignAuthModel_Factory calls
 * directly.
 */
package com.mivaza.module_wii.mvp.model;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignAuthModel_MembersInjector implements MembersInjector<SignAuthModel> {
  private final Provider<Gson> mGsonProvider;

  public SignAuthModel_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<SignAuthModel> create(Provider<Gson> mGsonProvider) {
    return new SignAuthModel_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(SignAuthModel instance) {
    // Takes a Gson from the provider on each call.
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(SignAuthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
