/*
 * Supplies CodeRecordModel objects for Dagger. The constructor takes the repository manager, and
 * then the Gson and Application fields are filled through CodeRecordModel_MembersInjector's static
 * setters. Each get() asks all three providers for values again and returns a new model, so the
 * factory itself holds no instance.
 */
package com.mivaza.module_city_code.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeRecordModel_Factory implements Factory<CodeRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CodeRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CodeRecordModel get() {
    // Building first and injecting second means the model's constructor runs before mGson and
    // mApplication are assigned.
    CodeRecordModel instance = newInstance(repositoryManagerProvider.get());
    CodeRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CodeRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CodeRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CodeRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation. Fields set by injection stay at their defaults unless the setters
   * are called afterwards.
   */
  public static CodeRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new CodeRecordModel(repositoryManager);
  }
}
