/*
 * Produces MineLicenseModel objects: get() constructs one around the repository manager, then
 * fills its Gson and Application fields with MineLicenseModel_MembersInjector's static setters.
 * The three providers are captured at construction and kept unchanged. Each get() call queries all
 * of them again and hands back a newly made model, never a stored one.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineLicenseModel_Factory implements Factory<MineLicenseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineLicenseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineLicenseModel get() {
    // The setters need a built object, so the MineLicenseModel constructor runs while mGson and
    // mApplication are still unassigned.
    MineLicenseModel instance = newInstance(repositoryManagerProvider.get());
    MineLicenseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineLicenseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineLicenseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineLicenseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This bypasses field injection; mGson and mApplication stay unset unless a caller applies the
   * setters afterwards.
   */
  public static MineLicenseModel newInstance(IRepositoryManager repositoryManager) {
    return new MineLicenseModel(repositoryManager);
  }
}
