/*
 * Creates EnterpriseMineModel objects. get() first calls the constructor with the repository
 * manager, then assigns the Gson and Application fields using
 * EnterpriseMineModel_MembersInjector's static setters. The three providers come in through the
 * constructor or create() and are never replaced. Each get() asks every provider afresh and hands
 * back a new model.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseMineModel_Factory implements Factory<EnterpriseMineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterpriseMineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EnterpriseMineModel get() {
    // The fields are written after the constructor finishes, so the EnterpriseMineModel
    // constructor sees mGson and mApplication not yet assigned.
    EnterpriseMineModel instance = newInstance(repositoryManagerProvider.get());
    EnterpriseMineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EnterpriseMineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EnterpriseMineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnterpriseMineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This only runs the constructor; mGson and mApplication stay unset unless the injector setters
   * are called afterwards.
   */
  public static EnterpriseMineModel newInstance(IRepositoryManager repositoryManager) {
    return new EnterpriseMineModel(repositoryManager);
  }
}
