/*
 * Produces a NewMatterChildModel in two steps: the constructor receives the repository manager,
 * and then NewMatterChildModel_MembersInjector stores Gson and the Application in its fields.
 * Every get() resolves all three Providers anew and returns the filled instance. create() only
 * records the Providers. Use newInstance alone only if the two fields will be set afterwards.
 */
package com.mivaza.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMatterChildModel_Factory implements Factory<NewMatterChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMatterChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMatterChildModel get() {
    // Field injection below needs this instance, so the constructor call must come first.
    NewMatterChildModel instance = newInstance(repositoryManagerProvider.get());
    NewMatterChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMatterChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMatterChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMatterChildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewMatterChildModel newInstance(IRepositoryManager repositoryManager) {
    // Only the repository manager is passed in; mGson and mApplication remain unset here.
    return new NewMatterChildModel(repositoryManager);
  }
}
