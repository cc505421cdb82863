/*
 * Produces PicturePreviewModel objects. get constructs one from the repository manager provider,
 * then fills Gson and Application via PicturePreviewModel_MembersInjector's static setters. create
 * wraps the three providers. newInstance returns a constructed model without those fields set.
 * Every get produces a separate object.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicturePreviewModel_Factory implements Factory<PicturePreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PicturePreviewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PicturePreviewModel get() {
    // The instance must exist before its fields can be written. Gson and Application remain null
    // until the following two calls.
    PicturePreviewModel instance = newInstance(repositoryManagerProvider.get());
    PicturePreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PicturePreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PicturePreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PicturePreviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Used alone, this leaves both injected fields null.
   */
  public static PicturePreviewModel newInstance(IRepositoryManager repositoryManager) {
    return new PicturePreviewModel(repositoryManager);
  }
}
