/*
 * Supplies the ReserveDetailContract.View binding: every get() goes through the static
 * provideReserveDetailView, which asks the stored ReserveDetailModule for the view.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.ReserveDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReserveDetailModule_ProvideReserveDetailViewFactory implements Factory<ReserveDetailContract.View> {
  /**
   * Set once in the constructor and shared by all get() calls.
   */
  private final ReserveDetailModule module;

  public ReserveDetailModule_ProvideReserveDetailViewFactory(ReserveDetailModule module) {
    this.module = module;
  }

  @Override
  public ReserveDetailContract.View get() {
    return provideReserveDetailView(module);
  }

  public static ReserveDetailModule_ProvideReserveDetailViewFactory create(
      ReserveDetailModule module) {
    return new ReserveDetailModule_ProvideReserveDetailViewFactory(module);
  }

  public static ReserveDetailContract.View provideReserveDetailView(ReserveDetailModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideReserveDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
