/*
 * Supplies the FinancialProductsContract.View binding by asking the held FinancialProductsModule
 * for its view on each get(). The static provideFinancialProductsView makes the actual call, so it
 * can also be used without a factory.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.FinancialProductsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinancialProductsModule_ProvideFinancialProductsViewFactory implements Factory<FinancialProductsContract.View> {
  private final FinancialProductsModule module;

  public FinancialProductsModule_ProvideFinancialProductsViewFactory(
      FinancialProductsModule module) {
    this.module = module;
  }

  @Override
  public FinancialProductsContract.View get() {
    return provideFinancialProductsView(module);
  }

  public static FinancialProductsModule_ProvideFinancialProductsViewFactory create(
      FinancialProductsModule module) {
    return new FinancialProductsModule_ProvideFinancialProductsViewFactory(module);
  }

  public static FinancialProductsContract.View provideFinancialProductsView(
      FinancialProductsModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than injecting null.
    return Preconditions.checkNotNull(instance.provideFinancialProductsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
