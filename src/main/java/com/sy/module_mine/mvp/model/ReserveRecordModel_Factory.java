/*
 * Creates a ReserveRecordModel on each get(): the constructor receives a repository manager from
 * its provider, then ReserveRecordModel_MembersInjector's static setters fill in Gson and
 * Application. All three providers are stored at construction, and the static create and
 * newInstance methods build the factory itself or a model without its fields.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveRecordModel_Factory implements Factory<ReserveRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReserveRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReserveRecordModel get() {
    // A model made by newInstance alone keeps mGson and mApplication null, which is why get()
    // follows it with both setters.
    ReserveRecordModel instance = newInstance(repositoryManagerProvider.get());
    ReserveRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReserveRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReserveRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReserveRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReserveRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new ReserveRecordModel(repositoryManager);
  }
}
