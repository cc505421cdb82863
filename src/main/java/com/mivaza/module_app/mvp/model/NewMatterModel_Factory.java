/*
 * Produces a NewMatterModel by calling its constructor with the repository manager and then
 * assigning Gson and the Application through NewMatterModel_MembersInjector. Each get() reads all
 * three Providers and hands back the finished object. The static newInstance performs only the
 * constructor step, so a caller using it directly must fill the two fields itself.
 */
package com.mivaza.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMatterModel_Factory implements Factory<NewMatterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMatterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMatterModel get() {
    // The constructor step comes first because the field writes that follow operate on this
    // instance.
    NewMatterModel instance = newInstance(repositoryManagerProvider.get());
    NewMatterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMatterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMatterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMatterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewMatterModel newInstance(IRepositoryManager repositoryManager) {
    // mGson and mApplication are left unset until an injector writes them.
    return new NewMatterModel(repositoryManager);
  }
}
