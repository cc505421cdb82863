/*
 * Builds MatterRecordModel objects for Dagger. get() first constructs one through its
 * IRepositoryManager constructor, then fills its Gson and Application fields through the static
 * setters of MatterRecordModel_MembersInjector. The three providers are held from construction and
 * each is asked for a value on every get() call, so each call yields a new model.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatterRecordModel_Factory implements Factory<MatterRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MatterRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MatterRecordModel get() {
    // Constructor injection runs first because the field setters need an existing instance to
    // write into.
    MatterRecordModel instance = newInstance(repositoryManagerProvider.get());
    MatterRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MatterRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MatterRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static counterpart of the constructor; it adds no checks of its own.
    return new MatterRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MatterRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new MatterRecordModel(repositoryManager);
  }
}
