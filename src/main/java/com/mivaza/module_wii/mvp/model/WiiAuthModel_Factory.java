/*
 * Builds WiiAuthModel by passing an IRepositoryManager to the constructor. It then injects Gson
 * and Application into fields through the static setters of WiiAuthModel_MembersInjector. Each get
 * call asks all three providers again and returns a new instance.
 */
package com.mivaza.module_wii.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WiiAuthModel_Factory implements Factory<WiiAuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WiiAuthModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WiiAuthModel get() {
    // Only the repository manager goes through the constructor, so mGson and mApplication stay
    // unset until the next two lines.
    WiiAuthModel instance = newInstance(repositoryManagerProvider.get());
    WiiAuthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Both fields are set before the instance leaves get, so callers never see a partly injected
    // model. The two setters write separate fields, so their order does not matter.
    WiiAuthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WiiAuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WiiAuthModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WiiAuthModel newInstance(IRepositoryManager repositoryManager) {
    return new WiiAuthModel(repositoryManager);
  }
}
