/*
 * Creates AuthManageModel objects. get() constructs the model from the repository manager
 * provider, and the model's constructor hands that manager to BaseModel. It then writes the Gson
 * and Application fields through AuthManageModel_MembersInjector. Each call to get() queries all
 * three providers again and yields a separate model.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthManageModel_Factory implements Factory<AuthManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthManageModel get() {
    // Construction comes first because the two injected fields belong to the object that
    // newInstance returns.
    AuthManageModel instance = newInstance(repositoryManagerProvider.get());
    AuthManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is written last; until this line runs, the returned model's mApplication is
    // still null.
    AuthManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AuthManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor; anyone using this path must inject mGson and mApplication
   * themselves, or those fields stay null.
   */
  public static AuthManageModel newInstance(IRepositoryManager repositoryManager) {
    return new AuthManageModel(repositoryManager);
  }
}
