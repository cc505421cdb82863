/*
 * Produces a SwitchVersionModel by constructing it with the repository manager and then writing
 * Gson and the Application into its fields through SwitchVersionModel_MembersInjector.
 * SwitchVersionModel is also the type that SwitchVersionModule_ProvideSwitchVersionModelFactory
 * reads from its model Provider. Each get() resolves all three Providers and returns the filled
 * object.
 */
package com.mivaza.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchVersionModel_Factory implements Factory<SwitchVersionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SwitchVersionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SwitchVersionModel get() {
    // Construction must come before the two field injections, which need an existing instance.
    SwitchVersionModel instance = newInstance(repositoryManagerProvider.get());
    SwitchVersionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SwitchVersionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SwitchVersionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SwitchVersionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SwitchVersionModel newInstance(IRepositoryManager repositoryManager) {
    // The returned object still lacks mGson and mApplication until an injector sets them.
    return new SwitchVersionModel(repositoryManager);
  }
}
