/*
 * Supplies the work-detail view contract by delegating each get() call to the held
 * WorkDetailModule's provideWorkDetailView. A null from the module is turned into a
 * NullPointerException carrying the given message, so callers never receive null. The only state
 * is the module reference, which is fixed at construction.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.WorkDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkDetailModule_ProvideWorkDetailViewFactory implements Factory<WorkDetailContract.View> {
  private final WorkDetailModule module;

  public WorkDetailModule_ProvideWorkDetailViewFactory(WorkDetailModule module) {
    this.module = module;
  }

  @Override
  public WorkDetailContract.View get() {
    return provideWorkDetailView(module);
  }

  public static WorkDetailModule_ProvideWorkDetailViewFactory create(WorkDetailModule module) {
    return new WorkDetailModule_ProvideWorkDetailViewFactory(module);
  }

  public static WorkDetailContract.View provideWorkDetailView(WorkDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWorkDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
