/*
 * Supplies EnterpriseInfoContract.View by forwarding each get() to
 * EnterpriseInfoModule.provideEnterpriseInfoView and rejecting null. With no Provider dependency,
 * create takes just the module.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.EnterpriseInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseInfoModule_ProvideEnterpriseInfoViewFactory implements Factory<EnterpriseInfoContract.View> {
  private final EnterpriseInfoModule module;

  public EnterpriseInfoModule_ProvideEnterpriseInfoViewFactory(EnterpriseInfoModule module) {
    this.module = module;
  }

  @Override
  public EnterpriseInfoContract.View get() {
    return provideEnterpriseInfoView(module);
  }

  public static EnterpriseInfoModule_ProvideEnterpriseInfoViewFactory create(
      EnterpriseInfoModule module) {
    return new EnterpriseInfoModule_ProvideEnterpriseInfoViewFactory(module);
  }

  public static EnterpriseInfoContract.View provideEnterpriseInfoView(EnterpriseInfoModule instance) {
    // If the module hands back null, checkNotNull throws NullPointerException with this message
    // rather than letting null reach the injection site.
    return Preconditions.checkNotNull(instance.provideEnterpriseInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
