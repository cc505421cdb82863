/*
 * Creates PolicyModel objects: get() constructs one with the repository manager, sets its Gson and
 * Application fields through PolicyModel_MembersInjector, and returns it. No instance is cached
 * here, so two get() calls give two distinct models. Whether they share the injected Gson or
 * Application depends only on the providers.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyModel_Factory implements Factory<PolicyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PolicyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PolicyModel get() {
    // Going through newInstance makes construction here identical to what external callers of that
    // static method get.
    PolicyModel instance = newInstance(repositoryManagerProvider.get());
    PolicyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PolicyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PolicyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PolicyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection. A caller using only this method must set mGson and
   * mApplication itself.
   */
  public static PolicyModel newInstance(IRepositoryManager repositoryManager) {
    return new PolicyModel(repositoryManager);
  }
}
