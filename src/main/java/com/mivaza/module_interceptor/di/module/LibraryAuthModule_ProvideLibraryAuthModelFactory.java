/*
 * Supplies the LibraryAuthContract.Model binding by taking a LibraryAuthModel from its provider
 * and passing it through LibraryAuthModule.provideLibraryAuthModel. The factory holds only the
 * module and the provider, so any caching or scoping of the model comes from the provider it is
 * given.
 */
package com.mivaza.module_interceptor.di.module;

import com.mivaza.module_interceptor.mvp.contract.LibraryAuthContract;
import com.mivaza.module_interceptor.mvp.model.LibraryAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryAuthModule_ProvideLibraryAuthModelFactory implements Factory<LibraryAuthContract.Model> {
  private final LibraryAuthModule module;

  private final Provider<LibraryAuthModel> modelProvider;

  public LibraryAuthModule_ProvideLibraryAuthModelFactory(
      LibraryAuthModule module, Provider<LibraryAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LibraryAuthContract.Model get() {
    // The provider is queried on every call, so each get() may yield a different model unless that
    // provider caches.
    return provideLibraryAuthModel(module, modelProvider.get());
  }

  public static LibraryAuthModule_ProvideLibraryAuthModelFactory create(
      LibraryAuthModule module, Provider<LibraryAuthModel> modelProvider) {
    return new LibraryAuthModule_ProvideLibraryAuthModelFactory(module, modelProvider);
  }

  /** Proxies {@link LibraryAuthModule#provideLibraryAuthModel(LibraryAuthModel)}. */
  public static LibraryAuthContract.Model provideLibraryAuthModel(
      LibraryAuthModule instance, LibraryAuthModel model) {
    // A null return from the module method throws a NullPointerException here, so the failure
    // shows up at injection time.
    return Preconditions.checkNotNull(
        instance.provideLibraryAuthModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
