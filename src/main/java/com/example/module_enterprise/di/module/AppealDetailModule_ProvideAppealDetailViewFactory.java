/*
 * Wraps AppealDetailModule.provideAppealDetailView as a Factory for AppealDetailContract.View,
 * calling it on each get() and refusing null. No Provider is involved, so create needs only the
 * module.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.AppealDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppealDetailModule_ProvideAppealDetailViewFactory implements Factory<AppealDetailContract.View> {
  private final AppealDetailModule module;

  public AppealDetailModule_ProvideAppealDetailViewFactory(AppealDetailModule module) {
    this.module = module;
  }

  @Override
  public AppealDetailContract.View get() {
    return provideAppealDetailView(module);
  }

  public static AppealDetailModule_ProvideAppealDetailViewFactory create(AppealDetailModule module) {
    return new AppealDetailModule_ProvideAppealDetailViewFactory(module);
  }

  public static AppealDetailContract.View provideAppealDetailView(AppealDetailModule instance) {
    // On a null view this throws NullPointerException with the given message; a non-null view is
    // returned as is.
    return Preconditions.checkNotNull(instance.provideAppealDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
