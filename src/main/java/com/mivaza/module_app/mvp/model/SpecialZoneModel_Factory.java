/*
 * Produces a SpecialZoneModel in two steps: the constructor receives the repository manager, and
 * then Gson and the Application are written into its fields by SpecialZoneModel_MembersInjector.
 * Every get() resolves all three Providers and returns the completed object. create() only
 * captures the Providers, so nothing is fetched until get() runs.
 */
package com.mivaza.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialZoneModel_Factory implements Factory<SpecialZoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialZoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SpecialZoneModel get() {
    // The instance must exist before the field writes below, which is why construction is done
    // first.
    SpecialZoneModel instance = newInstance(repositoryManagerProvider.get());
    SpecialZoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SpecialZoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SpecialZoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpecialZoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SpecialZoneModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor dependency is applied; both injected fields are still unset on return.
    return new SpecialZoneModel(repositoryManager);
  }
}
