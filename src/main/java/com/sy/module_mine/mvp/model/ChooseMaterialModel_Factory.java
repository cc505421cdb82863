/*
 * Supplies ChooseMaterialModel objects. get() builds the model from the repository manager
 * provider, which the model's constructor passes to BaseModel. It then writes the Gson and
 * Application fields through ChooseMaterialModel_MembersInjector's static setters. All three
 * providers are read again on every get(), and each call returns a separate model.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseMaterialModel_Factory implements Factory<ChooseMaterialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseMaterialModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseMaterialModel get() {
    // The order matters: the instance has to exist before its mGson and mApplication fields can be
    // assigned on the next two lines.
    ChooseMaterialModel instance = newInstance(repositoryManagerProvider.get());
    ChooseMaterialModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseMaterialModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChooseMaterialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Builds the factory with the same three providers, in constructor order.
    return new ChooseMaterialModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; mGson and mApplication remain null until
   * they are injected.
   */
  public static ChooseMaterialModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseMaterialModel(repositoryManager);
  }
}
