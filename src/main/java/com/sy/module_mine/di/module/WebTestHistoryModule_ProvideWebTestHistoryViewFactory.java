/*
 * Hands a Dagger graph the WebTestHistoryContract.View that a WebTestHistoryModule returns. Both
 * get() and the static helper ask the module again on every call, and create() wraps exactly one
 * module.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.WebTestHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebTestHistoryModule_ProvideWebTestHistoryViewFactory implements Factory<WebTestHistoryContract.View> {
  private final WebTestHistoryModule module;

  public WebTestHistoryModule_ProvideWebTestHistoryViewFactory(WebTestHistoryModule module) {
    this.module = module;
  }

  @Override
  public WebTestHistoryContract.View get() {
    return provideWebTestHistoryView(module);
  }

  public static WebTestHistoryModule_ProvideWebTestHistoryViewFactory create(
      WebTestHistoryModule module) {
    return new WebTestHistoryModule_ProvideWebTestHistoryViewFactory(module);
  }

  /**
   * When the module's method returns null, checkNotNull throws a NullPointerException with the
   * message below, so a null view never reaches whatever injects it.
   */
  public static WebTestHistoryContract.View provideWebTestHistoryView(WebTestHistoryModule instance) {
    return Preconditions.checkNotNull(instance.provideWebTestHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
