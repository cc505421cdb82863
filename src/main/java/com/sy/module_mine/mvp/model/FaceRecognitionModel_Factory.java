/*
 * Creates FaceRecognitionModel instances for dependency injection in two steps: the constructor
 * receives the repository manager, then Gson and Application are written into the fields through
 * the static setters of FaceRecognitionModel_MembersInjector. The three providers are kept for the
 * factory's whole life and queried again on every get(), so whether instances are shared is
 * decided by the providers, not by this class.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceRecognitionModel_Factory implements Factory<FaceRecognitionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FaceRecognitionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FaceRecognitionModel get() {
    // The object has to exist before its fields can be written, so construction always comes
    // before the two field injections.
    FaceRecognitionModel instance = newInstance(repositoryManagerProvider.get());
    FaceRecognitionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FaceRecognitionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FaceRecognitionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This does the same as calling the public constructor; it is the static entry point for
    // building the factory from its providers.
    return new FaceRecognitionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is supplied here, so an instance built this way keeps null Gson
   * and Application fields until something injects them.
   */
  public static FaceRecognitionModel newInstance(IRepositoryManager repositoryManager) {
    return new FaceRecognitionModel(repositoryManager);
  }
}
