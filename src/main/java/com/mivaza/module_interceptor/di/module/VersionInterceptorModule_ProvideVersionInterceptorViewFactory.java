/*
 * Supplies the VersionInterceptorContract.View binding by calling
 * VersionInterceptorModule.provideVersionInterceptorView each time get() runs. Only the module is
 * held, so the identity and lifetime of the view are controlled by that module.
 */
package com.mivaza.module_interceptor.di.module;

import com.mivaza.module_interceptor.mvp.contract.VersionInterceptorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionInterceptorModule_ProvideVersionInterceptorViewFactory
    implements Factory<VersionInterceptorContract.View> {
  private final VersionInterceptorModule module;

  public VersionInterceptorModule_ProvideVersionInterceptorViewFactory(
      VersionInterceptorModule module) {
    this.module = module;
  }

  @Override
  public VersionInterceptorContract.View get() {
    return provideVersionInterceptorView(module);
  }

  public static VersionInterceptorModule_ProvideVersionInterceptorViewFactory create(
      VersionInterceptorModule module) {
    return new VersionInterceptorModule_ProvideVersionInterceptorViewFactory(module);
  }

  /** Proxies {@link VersionInterceptorModule#provideVersionInterceptorView()}. */
  public static VersionInterceptorContract.View provideVersionInterceptorView(
      VersionInterceptorModule instance) {
    // Throws a NullPointerException with this message if the module returns null, so consumers of
    // the View binding never receive a null view.
    return Preconditions.checkNotNull(
        instance.provideVersionInterceptorView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
