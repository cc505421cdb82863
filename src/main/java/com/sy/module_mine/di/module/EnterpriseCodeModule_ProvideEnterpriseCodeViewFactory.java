/*
 * Supplies EnterpriseCodeContract.View by delegating each get() to the module's no-argument
 * provideEnterpriseCodeView method; the module is its only dependency.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.EnterpriseCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterpriseCodeModule_ProvideEnterpriseCodeViewFactory implements Factory<EnterpriseCodeContract.View> {
  private final EnterpriseCodeModule module;

  public EnterpriseCodeModule_ProvideEnterpriseCodeViewFactory(EnterpriseCodeModule module) {
    this.module = module;
  }

  // Only the module reference is kept, so each call asks the module again.
  @Override
  public EnterpriseCodeContract.View get() {
    return provideEnterpriseCodeView(module);
  }

  public static EnterpriseCodeModule_ProvideEnterpriseCodeViewFactory create(
      EnterpriseCodeModule module) {
    return new EnterpriseCodeModule_ProvideEnterpriseCodeViewFactory(module);
  }

  public static EnterpriseCodeContract.View provideEnterpriseCodeView(EnterpriseCodeModule instance) {
    // Throws NullPointerException with this message if the module returns null, so a missing view
    // fails at injection time.
    return Preconditions.checkNotNull(instance.provideEnterpriseCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
