/*
 * Produces a fresh PolicyFulfillmentModel whenever get() is called. The repository manager goes
 * into the constructor, and Gson and Application are filled in afterwards by
 * PolicyFulfillmentModel_MembersInjector's static setters. A finished instance therefore needs
 * both steps, in that order. Every provider is queried exactly once per get().
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyFulfillmentModel_Factory implements Factory<PolicyFulfillmentModel> {
  /**
   * Only this provider feeds the constructor; the other two are used after the object exists.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PolicyFulfillmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PolicyFulfillmentModel get() {
    PolicyFulfillmentModel instance = newInstance(repositoryManagerProvider.get());
    PolicyFulfillmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PolicyFulfillmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that just wraps the three providers. It calls none of them, so nothing is
   * built until get() runs.
   */
  public static PolicyFulfillmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PolicyFulfillmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PolicyFulfillmentModel newInstance(IRepositoryManager repositoryManager) {
    return new PolicyFulfillmentModel(repositoryManager);
  }
}
