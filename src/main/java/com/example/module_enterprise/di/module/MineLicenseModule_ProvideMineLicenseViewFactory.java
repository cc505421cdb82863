/*
 * Supplies the MineLicenseContract.View binding by delegating each get() to the static
 * provideMineLicenseView, which asks the stored MineLicenseModule for the view.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.MineLicenseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineLicenseModule_ProvideMineLicenseViewFactory implements Factory<MineLicenseContract.View> {
  private final MineLicenseModule module;

  public MineLicenseModule_ProvideMineLicenseViewFactory(MineLicenseModule module) {
    this.module = module;
  }

  @Override
  public MineLicenseContract.View get() {
    return provideMineLicenseView(module);
  }

  public static MineLicenseModule_ProvideMineLicenseViewFactory create(MineLicenseModule module) {
    return new MineLicenseModule_ProvideMineLicenseViewFactory(module);
  }

  public static MineLicenseContract.View provideMineLicenseView(MineLicenseModule instance) {
    // checkNotNull passes a non-null view through unchanged and throws NullPointerException with
    // this message otherwise.
    return Preconditions.checkNotNull(instance.provideMineLicenseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
