/*
 * Builds SignAuthModel in two steps. It first passes an IRepositoryManager to the constructor,
 * then injects Gson into a field through SignAuthModel_MembersInjector. Each get call asks both
 * providers again and returns a new instance.
 */
package com.mivaza.module_wii.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignAuthModel_Factory implements Factory<SignAuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public SignAuthModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public SignAuthModel get() {
    // newInstance does only the constructor step, so mGson is still unset at this point.
    SignAuthModel instance = newInstance(repositoryManagerProvider.get());
    // Setting mGson before returning means the caller never gets a model without its Gson.
    SignAuthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static SignAuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider) {
    return new SignAuthModel_Factory(repositoryManagerProvider, mGsonProvider);
  }

  public static SignAuthModel newInstance(IRepositoryManager repositoryManager) {
    return new SignAuthModel(repositoryManager);
  }
}
