/*
 * Builds a NicePolicyModel on each get() call: the constructor receives the repository manager,
 * and then the Gson and Application fields are set through the static helpers of
 * NicePolicyModel_MembersInjector. The factory holds three providers and asks each of them once
 * per get(). Whether instances share those dependencies therefore depends on how the providers are
 * scoped.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NicePolicyModel_Factory implements Factory<NicePolicyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NicePolicyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NicePolicyModel get() {
    // Construction has to come first because the two fields can only be assigned once an instance
    // exists. Until the next two lines run, this class has not set either field.
    NicePolicyModel instance = newInstance(repositoryManagerProvider.get());
    NicePolicyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NicePolicyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NicePolicyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NicePolicyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This method is static so that callers holding only a repository manager can construct the
   * model without a factory. It performs no field injection.
   */
  public static NicePolicyModel newInstance(IRepositoryManager repositoryManager) {
    return new NicePolicyModel(repositoryManager);
  }
}
