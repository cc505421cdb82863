/*
 * Provides AppealListContract.View by forwarding each get() to
 * AppealListModule.provideAppealListView and rejecting null. The module passed to create or to the
 * constructor is its only input.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.AppealListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppealListModule_ProvideAppealListViewFactory implements Factory<AppealListContract.View> {
  private final AppealListModule module;

  public AppealListModule_ProvideAppealListViewFactory(AppealListModule module) {
    this.module = module;
  }

  @Override
  public AppealListContract.View get() {
    return provideAppealListView(module);
  }

  public static AppealListModule_ProvideAppealListViewFactory create(AppealListModule module) {
    return new AppealListModule_ProvideAppealListViewFactory(module);
  }

  public static AppealListContract.View provideAppealListView(AppealListModule instance) {
    // A null view ends in a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideAppealListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
