/*
 * Dagger Factory for ForgetGesturesModel. get() constructs the model from an IRepositoryManager,
 * then sets its mGson and mApplication fields through ForgetGesturesModel_MembersInjector. The
 * same constructor-then-fields order holds here, so those two fields are not set while the
 * constructor runs.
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
public final class ForgetGesturesModel_Factory implements Factory<ForgetGesturesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetGesturesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetGesturesModel get() {
    // Each call to get() constructs a new instance; this method keeps no cache.
    ForgetGesturesModel instance = newInstance(repositoryManagerProvider.get());
    ForgetGesturesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetGesturesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the three providers without calling any of them.
  public static ForgetGesturesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetGesturesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Calls the constructor alone and skips field injection, so the two injected fields remain
  // unset.
  public static ForgetGesturesModel newInstance(IRepositoryManager repositoryManager) {
    return new ForgetGesturesModel(repositoryManager);
  }
}
