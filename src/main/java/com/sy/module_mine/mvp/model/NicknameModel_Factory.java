/*
 * Creates NicknameModel objects. get calls the constructor with a repository manager from its
 * provider, then sets Gson and Application through NicknameModel_MembersInjector's static setters.
 * create captures the providers. newInstance gives only the constructed object, without its fields
 * set. Each get returns a distinct instance.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NicknameModel_Factory implements Factory<NicknameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NicknameModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NicknameModel get() {
    // The instance has to exist before field injection. Its Gson and Application stay null until
    // the next two lines run.
    NicknameModel instance = newInstance(repositoryManagerProvider.get());
    NicknameModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NicknameModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NicknameModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NicknameModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has unset injected fields unless the caller applies the members injector
   * afterwards.
   */
  public static NicknameModel newInstance(IRepositoryManager repositoryManager) {
    return new NicknameModel(repositoryManager);
  }
}
