/*
 * Dagger Factory for GestureSetModel. get() builds the model with its repository manager and then
 * injects Gson and Application through GestureSetModel_MembersInjector's static setters. The
 * fields are therefore null during construction.
 */
package com.sy.module_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GestureSetModel_Factory implements Factory<GestureSetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GestureSetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GestureSetModel get() {
    // The instance must exist before its fields can be assigned, which is why construction comes
    // first.
    GestureSetModel instance = newInstance(repositoryManagerProvider.get());
    GestureSetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GestureSetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers for later get() calls.
  public static GestureSetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GestureSetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without field injection; mGson and mApplication stay null.
  public static GestureSetModel newInstance(IRepositoryManager repositoryManager) {
    return new GestureSetModel(repositoryManager);
  }
}
