/*
 * Supplies AppealChildContract.View by delegating every get() to
 * AppealChildModule.provideAppealChildView and rejecting a null result. The module reference set
 * in the constructor is its only state.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.AppealChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppealChildModule_ProvideAppealChildViewFactory implements Factory<AppealChildContract.View> {
  private final AppealChildModule module;

  public AppealChildModule_ProvideAppealChildViewFactory(AppealChildModule module) {
    this.module = module;
  }

  @Override
  public AppealChildContract.View get() {
    return provideAppealChildView(module);
  }

  public static AppealChildModule_ProvideAppealChildViewFactory create(AppealChildModule module) {
    return new AppealChildModule_ProvideAppealChildViewFactory(module);
  }

  public static AppealChildContract.View provideAppealChildView(AppealChildModule instance) {
    // A null view triggers a NullPointerException with this message at injection time instead of
    // being handed on.
    return Preconditions.checkNotNull(instance.provideAppealChildView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
