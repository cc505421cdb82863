/*
 * Supplies HistoryContract.View by delegating each get() to the module's no-argument
 * provideHistoryView method, with the module as its only dependency.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.HistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryModule_ProvideHistoryViewFactory implements Factory<HistoryContract.View> {
  private final HistoryModule module;

  public HistoryModule_ProvideHistoryViewFactory(HistoryModule module) {
    this.module = module;
  }

  // Only the module reference is kept, so each call asks the module again.
  @Override
  public HistoryContract.View get() {
    return provideHistoryView(module);
  }

  public static HistoryModule_ProvideHistoryViewFactory create(HistoryModule module) {
    return new HistoryModule_ProvideHistoryViewFactory(module);
  }

  public static HistoryContract.View provideHistoryView(HistoryModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
