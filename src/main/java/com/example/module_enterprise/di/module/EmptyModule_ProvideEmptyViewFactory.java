/*
 * Supplies EmptyContract.View by calling EmptyModule.provideEmptyView on each get() and throwing
 * if it returns null. The stored module is the factory's only state.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyModule_ProvideEmptyViewFactory implements Factory<EmptyContract.View> {
  private final EmptyModule module;

  public EmptyModule_ProvideEmptyViewFactory(EmptyModule module) {
    this.module = module;
  }

  @Override
  public EmptyContract.View get() {
    return provideEmptyView(module);
  }

  public static EmptyModule_ProvideEmptyViewFactory create(EmptyModule module) {
    return new EmptyModule_ProvideEmptyViewFactory(module);
  }

  public static EmptyContract.View provideEmptyView(EmptyModule instance) {
    // When the module yields null, this message states the rule that was broken.
    return Preconditions.checkNotNull(instance.provideEmptyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
