/*
 * Produces the AffiliatedEnterpriseContract.View binding: each get() forwards through the static
 * helper to the module's provideAffiliatedEnterpriseView and throws if the module yields null.
 * With no Provider fields, its only state is the module reference fixed at construction.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.AffiliatedEnterpriseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AffiliatedEnterpriseModule_ProvideAffiliatedEnterpriseViewFactory implements Factory<AffiliatedEnterpriseContract.View> {
  private final AffiliatedEnterpriseModule module;

  public AffiliatedEnterpriseModule_ProvideAffiliatedEnterpriseViewFactory(
      AffiliatedEnterpriseModule module) {
    this.module = module;
  }

  @Override
  public AffiliatedEnterpriseContract.View get() {
    return provideAffiliatedEnterpriseView(module);
  }

  public static AffiliatedEnterpriseModule_ProvideAffiliatedEnterpriseViewFactory create(
      AffiliatedEnterpriseModule module) {
    return new AffiliatedEnterpriseModule_ProvideAffiliatedEnterpriseViewFactory(module);
  }

  public static AffiliatedEnterpriseContract.View provideAffiliatedEnterpriseView(
      AffiliatedEnterpriseModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the view is null;
    // otherwise the view passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideAffiliatedEnterpriseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
