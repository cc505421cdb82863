/*
 * Supplies AllBindLicenseContract.View by delegating each get() to the module's no-argument
 * provideAllBindLicenseView method; the module is its only dependency.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.AllBindLicenseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllBindLicenseModule_ProvideAllBindLicenseViewFactory implements Factory<AllBindLicenseContract.View> {
  private final AllBindLicenseModule module;

  public AllBindLicenseModule_ProvideAllBindLicenseViewFactory(AllBindLicenseModule module) {
    this.module = module;
  }

  // Only the module reference is stored, so every call asks the module again.
  @Override
  public AllBindLicenseContract.View get() {
    return provideAllBindLicenseView(module);
  }

  public static AllBindLicenseModule_ProvideAllBindLicenseViewFactory create(
      AllBindLicenseModule module) {
    return new AllBindLicenseModule_ProvideAllBindLicenseViewFactory(module);
  }

  public static AllBindLicenseContract.View provideAllBindLicenseView(AllBindLicenseModule instance) {
    // Throws NullPointerException with this message if the module returns null, so a missing view
    // fails at injection time.
    return Preconditions.checkNotNull(instance.provideAllBindLicenseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
