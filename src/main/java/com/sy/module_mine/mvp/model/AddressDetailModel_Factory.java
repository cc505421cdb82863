/*
 * Creates AddressDetailModel for Dagger: newInstance calls the constructor with the repository
 * manager, then AddressDetailModel_MembersInjector sets the Gson and Application fields. The three
 * providers are stored at construction and only queried inside get(), which produces a new model
 * every time.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressDetailModel_Factory implements Factory<AddressDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressDetailModel get() {
    // Constructor injection has to finish first, since the field setters below need a live
    // instance to write into.
    AddressDetailModel instance = newInstance(repositoryManagerProvider.get());
    AddressDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddressDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddressDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only; callers using this alone get a model whose Gson and Application
   * stay null.
   */
  public static AddressDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new AddressDetailModel(repositoryManager);
  }
}
