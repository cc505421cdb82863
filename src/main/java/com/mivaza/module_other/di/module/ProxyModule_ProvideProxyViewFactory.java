/*
 * Supplies the ProxyContract.View binding by calling ProxyModule.provideProxyView on each get().
 * It needs no other provider, so the module instance alone decides which View is returned.
 */
package com.mivaza.module_other.di.module;

import com.mivaza.module_other.mvp.contract.ProxyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProxyModule_ProvideProxyViewFactory implements Factory<ProxyContract.View> {
  private final ProxyModule module;

  public ProxyModule_ProvideProxyViewFactory(ProxyModule module) {
    this.module = module;
  }

  @Override
  public ProxyContract.View get() {
    return provideProxyView(module);
  }

  public static ProxyModule_ProvideProxyViewFactory create(ProxyModule module) {
    return new ProxyModule_ProvideProxyViewFactory(module);
  }

  public static ProxyContract.View provideProxyView(ProxyModule instance) {
    // If the module returns null, this raises a NullPointerException with this message instead of
    // handing null to the caller.
    return Preconditions.checkNotNull(instance.provideProxyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
