/*
 * Builds PersonalLicenseAddModel objects. get runs the constructor with a provided repository
 * manager, then sets Gson and Application through PersonalLicenseAddModel_MembersInjector. create
 * stores the three providers. newInstance exposes the bare constructor. Each get makes a new
 * instance; keeping one per fragment scope is left to whoever holds this factory.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalLicenseAddModel_Factory implements Factory<PersonalLicenseAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalLicenseAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonalLicenseAddModel get() {
    // Construction comes before field injection, since the setters write into this instance.
    PersonalLicenseAddModel instance = newInstance(repositoryManagerProvider.get());
    PersonalLicenseAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonalLicenseAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonalLicenseAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalLicenseAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has null Gson and Application fields.
   */
  public static PersonalLicenseAddModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonalLicenseAddModel(repositoryManager);
  }
}
