/*
 * Supplies the work screen's view contract by calling the held WorkModule's provideWorkView on
 * each get(). If the module returns null, checkNotNull throws a NullPointerException with the
 * given message instead of passing the null on.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.WorkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkModule_ProvideWorkViewFactory implements Factory<WorkContract.View> {
  private final WorkModule module;

  public WorkModule_ProvideWorkViewFactory(WorkModule module) {
    this.module = module;
  }

  @Override
  public WorkContract.View get() {
    return provideWorkView(module);
  }

  public static WorkModule_ProvideWorkViewFactory create(WorkModule module) {
    return new WorkModule_ProvideWorkViewFactory(module);
  }

  public static WorkContract.View provideWorkView(WorkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWorkView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
