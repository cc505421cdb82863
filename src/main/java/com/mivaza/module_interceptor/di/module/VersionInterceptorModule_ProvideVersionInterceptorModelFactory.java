/*
 * Supplies the VersionInterceptorContract.Model binding by taking a VersionInterceptorModel from
 * its provider and handing it to VersionInterceptorModule.provideVersionInterceptorModel. The
 * factory stores only the module and that provider, so whether callers share one model or get
 * fresh ones depends on the provider passed to create().
 */
package com.mivaza.module_interceptor.di.module;

import com.mivaza.module_interceptor.mvp.contract.VersionInterceptorContract;
import com.mivaza.module_interceptor.mvp.model.VersionInterceptorModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VersionInterceptorModule_ProvideVersionInterceptorModelFactory
    implements Factory<VersionInterceptorContract.Model> {
  private final VersionInterceptorModule module;

  private final Provider<VersionInterceptorModel> modelProvider;

  public VersionInterceptorModule_ProvideVersionInterceptorModelFactory(
      VersionInterceptorModule module, Provider<VersionInterceptorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VersionInterceptorContract.Model get() {
    // Fetches the concrete model first, then lets the module decide what to expose as the contract
    // type.
    return provideVersionInterceptorModel(module, modelProvider.get());
  }

  public static VersionInterceptorModule_ProvideVersionInterceptorModelFactory create(
      VersionInterceptorModule module, Provider<VersionInterceptorModel> modelProvider) {
    return new VersionInterceptorModule_ProvideVersionInterceptorModelFactory(module, modelProvider);
  }

  /** Proxies {@link VersionInterceptorModule#provideVersionInterceptorModel(VersionInterceptorModel)}. */
  public static VersionInterceptorContract.Model provideVersionInterceptorModel(
      VersionInterceptorModule instance, VersionInterceptorModel model) {
    // Rejects null with a NullPointerException, so a module method that returns nothing fails at
    // injection rather than later when the model is used.
    return Preconditions.checkNotNull(
        instance.provideVersionInterceptorModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
