/*
 * Constructs AvatarModel instances. get() calls the constructor with the repository manager from
 * its provider, and the model passes it on to BaseModel. Then AvatarModel_MembersInjector assigns
 * mGson and mApplication. No instance is kept, so every get() asks the providers again and returns
 * a fresh model.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarModel_Factory implements Factory<AvatarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AvatarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AvatarModel get() {
    // The constructor runs before any field is written, so AvatarModel's constructor sees mGson
    // and mApplication as null.
    AvatarModel instance = newInstance(repositoryManagerProvider.get());
    AvatarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AvatarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AvatarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static helper that builds the factory from the three providers in the same order as the
    // constructor.
    return new AvatarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; the caller must inject the Gson and Application fields afterwards if they
   * are needed.
   */
  public static AvatarModel newInstance(IRepositoryManager repositoryManager) {
    return new AvatarModel(repositoryManager);
  }
}
