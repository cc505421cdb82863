/*
 * Supplies ActivityApplyContract.View objects by calling the module's provideActivityApplyView
 * each time get() runs and rejecting a null result. It takes no Provider, so the stored module
 * alone determines which view is returned.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.ActivityApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityApplyModule_ProvideActivityApplyViewFactory implements Factory<ActivityApplyContract.View> {
  private final ActivityApplyModule module;

  public ActivityApplyModule_ProvideActivityApplyViewFactory(ActivityApplyModule module) {
    this.module = module;
  }

  @Override
  public ActivityApplyContract.View get() {
    return provideActivityApplyView(module);
  }

  public static ActivityApplyModule_ProvideActivityApplyViewFactory create(
      ActivityApplyModule module) {
    return new ActivityApplyModule_ProvideActivityApplyViewFactory(module);
  }

  public static ActivityApplyContract.View provideActivityApplyView(ActivityApplyModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting null be injected.
    return Preconditions.checkNotNull(
        instance.provideActivityApplyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
