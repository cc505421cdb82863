/*
 * Dagger Factory for GestureValidateModel. get() calls the constructor with the repository manager
 * and then sets Gson and Application through GestureValidateModel_MembersInjector. Those fields
 * are unset while the constructor runs and are filled before get() returns.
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
public final class GestureValidateModel_Factory implements Factory<GestureValidateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GestureValidateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GestureValidateModel get() {
    // Each get() call produces a new instance; this factory caches nothing.
    GestureValidateModel instance = newInstance(repositoryManagerProvider.get());
    GestureValidateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GestureValidateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the three providers and calls none of them until get().
  public static GestureValidateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GestureValidateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor only. Callers that need mGson or mApplication must inject them
  // afterwards.
  public static GestureValidateModel newInstance(IRepositoryManager repositoryManager) {
    return new GestureValidateModel(repositoryManager);
  }
}
