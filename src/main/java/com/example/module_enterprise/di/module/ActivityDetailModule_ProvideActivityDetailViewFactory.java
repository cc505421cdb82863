/*
 * Yields the ActivityDetailContract.View binding by delegating each get() to the stored
 * ActivityDetailModule and refusing a null view. Only the module is needed, so create takes a
 * single argument and get() has no other dependency to resolve.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.ActivityDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityDetailModule_ProvideActivityDetailViewFactory implements Factory<ActivityDetailContract.View> {
  private final ActivityDetailModule module;

  public ActivityDetailModule_ProvideActivityDetailViewFactory(ActivityDetailModule module) {
    this.module = module;
  }

  @Override
  public ActivityDetailContract.View get() {
    return provideActivityDetailView(module);
  }

  public static ActivityDetailModule_ProvideActivityDetailViewFactory create(
      ActivityDetailModule module) {
    return new ActivityDetailModule_ProvideActivityDetailViewFactory(module);
  }

  public static ActivityDetailContract.View provideActivityDetailView(
      ActivityDetailModule instance) {
    // A null from provideActivityDetailView ends in a NullPointerException with this message, so
    // no caller of get() receives null.
    return Preconditions.checkNotNull(
        instance.provideActivityDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
