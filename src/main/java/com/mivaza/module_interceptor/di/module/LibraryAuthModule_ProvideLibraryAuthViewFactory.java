/*
 * Supplies the LibraryAuthContract.View binding by asking LibraryAuthModule.provideLibraryAuthView
 * for it on every get() call. The factory keeps no state beyond the module, so which view instance
 * comes back is decided entirely by the module. A null return throws a NullPointerException that
 * carries the message below.
 */
package com.mivaza.module_interceptor.di.module;

import com.mivaza.module_interceptor.mvp.contract.LibraryAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibraryAuthModule_ProvideLibraryAuthViewFactory implements Factory<LibraryAuthContract.View> {
  private final LibraryAuthModule module;

  public LibraryAuthModule_ProvideLibraryAuthViewFactory(LibraryAuthModule module) {
    this.module = module;
  }

  @Override
  public LibraryAuthContract.View get() {
    return provideLibraryAuthView(module);
  }

  public static LibraryAuthModule_ProvideLibraryAuthViewFactory create(LibraryAuthModule module) {
    return new LibraryAuthModule_ProvideLibraryAuthViewFactory(module);
  }

  /** Proxies {@link LibraryAuthModule#provideLibraryAuthView()}. */
  public static LibraryAuthContract.View provideLibraryAuthView(LibraryAuthModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLibraryAuthView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
