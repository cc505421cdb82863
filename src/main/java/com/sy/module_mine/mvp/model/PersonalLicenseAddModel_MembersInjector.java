/*
 * Completes a constructed PersonalLicenseAddModel by assigning its Gson and Application fields.
 * injectMembers pulls a value from each provider and passes it to the matching static setter.
 * PersonalLicenseAddModel_Factory calls these same setters right after construction, so both paths
 * produce identically filled objects.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalLicenseAddModel_MembersInjector implements MembersInjector<PersonalLicenseAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalLicenseAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonalLicenseAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalLicenseAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonalLicenseAddModel instance) {
    // The order is Gson then Application. Each invocation queries both providers afresh.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment with no check, so a null Gson is stored as given.
   */
  public static void injectMGson(PersonalLicenseAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonalLicenseAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
