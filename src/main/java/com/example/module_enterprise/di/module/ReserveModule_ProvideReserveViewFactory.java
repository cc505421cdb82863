/*
 * Supplies the reserve screen's view contract by asking the held ReserveModule for it on every
 * get() call, and throws a NullPointerException with the given message if the module returns null.
 * No other dependency is involved, so the module alone decides which view object is returned.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.ReserveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReserveModule_ProvideReserveViewFactory implements Factory<ReserveContract.View> {
  private final ReserveModule module;

  public ReserveModule_ProvideReserveViewFactory(ReserveModule module) {
    this.module = module;
  }

  @Override
  public ReserveContract.View get() {
    return provideReserveView(module);
  }

  public static ReserveModule_ProvideReserveViewFactory create(ReserveModule module) {
    return new ReserveModule_ProvideReserveViewFactory(module);
  }

  public static ReserveContract.View provideReserveView(ReserveModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReserveView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
