/*
 * Dagger factory that builds a CommonNearbyDetailModel from three providers: the repository
 * manager goes to the constructor, and Gson and Application are set afterwards through the members
 * injector's static setters. Each get() call makes a new model.
 */
package com.sy.module_nearby.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonNearbyDetailModel_Factory implements Factory<CommonNearbyDetailModel> {
  /**
   * Supplies the constructor argument; the other two providers feed field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonNearbyDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Order matters: the object is built first and the fields are set after, so inside the
   * constructor mGson and mApplication are still null.
   */
  @Override
  public CommonNearbyDetailModel get() {
    CommonNearbyDetailModel instance = newInstance(repositoryManagerProvider.get());
    CommonNearbyDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonNearbyDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommonNearbyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonNearbyDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through its constructor only; callers that use this directly get no Gson or
   * Application unless they inject them afterwards.
   */
  public static CommonNearbyDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CommonNearbyDetailModel(repositoryManager);
  }
}
