/*
 * Supplies the GuideContract.View held by a GuideModule. Each get() calls the module's
 * provideGuideView and rejects a null result.
 */
package com.sy.government.di.module;

import com.sy.government.mvp.contract.GuideContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ProvideGuideViewFactory implements Factory<GuideContract.View> {
  private final GuideModule module;

  public GuideModule_ProvideGuideViewFactory(GuideModule module) {
    this.module = module;
  }

  @Override
  public GuideContract.View get() {
    return provideGuideView(module);
  }

  public static GuideModule_ProvideGuideViewFactory create(GuideModule module) {
    return new GuideModule_ProvideGuideViewFactory(module);
  }

  public static GuideContract.View provideGuideView(GuideModule instance) {
    // A null view triggers a NullPointerException with this message, so screens never receive a
    // null view.
    return Preconditions.checkNotNull(
        instance.provideGuideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
