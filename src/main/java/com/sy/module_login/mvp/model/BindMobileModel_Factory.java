/*
 * Dagger Factory that builds a BindMobileModel. get() runs the constructor with the repository
 * manager, then sets the Gson and Application fields through the static setters of
 * BindMobileModel_MembersInjector. Field values are therefore absent while the constructor runs,
 * and they are present only once get() returns.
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
public final class BindMobileModel_Factory implements Factory<BindMobileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindMobileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindMobileModel get() {
    // Constructor injection must come before the field setters, because the fields can only be set
    // on an existing instance.
    BindMobileModel instance = newInstance(repositoryManagerProvider.get());
    BindMobileModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindMobileModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers. No provider is called until get() runs.
  public static BindMobileModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindMobileModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, so mGson and mApplication stay null unless they are injected
  // separately.
  public static BindMobileModel newInstance(IRepositoryManager repositoryManager) {
    return new BindMobileModel(repositoryManager);
  }
}
