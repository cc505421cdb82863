/*
 * Hands AppealContract.View to Dagger by calling AppealModule.provideAppealView on the module
 * given at construction, each time get is called.
 */
package com.mivaza.module_app.di.module;

import com.mivaza.module_app.mvp.contract.AppealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppealModule_ProvideAppealViewFactory implements Factory<AppealContract.View> {
  private final AppealModule module;

  public AppealModule_ProvideAppealViewFactory(AppealModule module) {
    this.module = module;
  }

  @Override
  public AppealContract.View get() {
    return provideAppealView(module);
  }

  public static AppealModule_ProvideAppealViewFactory create(AppealModule module) {
    return new AppealModule_ProvideAppealViewFactory(module);
  }

  public static AppealContract.View provideAppealView(AppealModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // injection fails at once.
    return Preconditions.checkNotNull(instance.provideAppealView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
