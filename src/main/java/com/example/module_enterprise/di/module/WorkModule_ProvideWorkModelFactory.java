/*
 * Supplies the work screen's model contract. get() pulls a WorkModel from the held provider and
 * hands it to the module's provideWorkModel. A null return fails immediately with a
 * NullPointerException, and the static helpers expose the same construction and check without an
 * instance.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.WorkContract;
import com.example.module_enterprise.mvp.model.WorkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkModule_ProvideWorkModelFactory implements Factory<WorkContract.Model> {
  private final WorkModule module;

  /**
   * This provider is read once per get() call, so reuse of the WorkModel depends on the provider's
   * scoping.
   */
  private final Provider<WorkModel> modelProvider;

  public WorkModule_ProvideWorkModelFactory(WorkModule module,
      Provider<WorkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkContract.Model get() {
    return provideWorkModel(module, modelProvider.get());
  }

  public static WorkModule_ProvideWorkModelFactory create(WorkModule module,
      Provider<WorkModel> modelProvider) {
    return new WorkModule_ProvideWorkModelFactory(module, modelProvider);
  }

  public static WorkContract.Model provideWorkModel(WorkModule instance, WorkModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorkModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
