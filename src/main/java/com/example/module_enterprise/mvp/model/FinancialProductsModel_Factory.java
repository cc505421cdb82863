/*
 * Makes FinancialProductsModel objects: get() constructs the model from the repository manager,
 * then sets its Gson and Application fields with FinancialProductsModel_MembersInjector's static
 * setters. The providers are fixed when the factory is made, either through the constructor or
 * through create(). Every get() call queries all three providers once more and returns a model
 * that was built just for that call.
 */
package com.example.module_enterprise.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialProductsModel_Factory implements Factory<FinancialProductsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FinancialProductsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FinancialProductsModel get() {
    // The setters act on a finished object, so anything the FinancialProductsModel constructor
    // does cannot depend on mGson or mApplication.
    FinancialProductsModel instance = newInstance(repositoryManagerProvider.get());
    FinancialProductsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FinancialProductsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FinancialProductsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FinancialProductsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor without field injection, leaving mGson and mApplication unset for a
   * caller that uses only this method.
   */
  public static FinancialProductsModel newInstance(IRepositoryManager repositoryManager) {
    return new FinancialProductsModel(repositoryManager);
  }
}
