/*
 * Supplies the work-detail model contract. get() obtains a WorkDetailModel from the held provider
 * and passes it to the module's provideWorkDetailModel, whose result must not be null. The static
 * provideWorkDetailModel performs the same call and check with explicit arguments, and create
 * builds the factory from a module and a provider.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.WorkDetailContract;
import com.example.module_enterprise.mvp.model.WorkDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkDetailModule_ProvideWorkDetailModelFactory implements Factory<WorkDetailContract.Model> {
  private final WorkDetailModule module;

  /**
   * This provider is asked again on each get(), so its scoping, not this factory, decides whether
   * one model instance is shared.
   */
  private final Provider<WorkDetailModel> modelProvider;

  public WorkDetailModule_ProvideWorkDetailModelFactory(WorkDetailModule module,
      Provider<WorkDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkDetailContract.Model get() {
    return provideWorkDetailModel(module, modelProvider.get());
  }

  public static WorkDetailModule_ProvideWorkDetailModelFactory create(WorkDetailModule module,
      Provider<WorkDetailModel> modelProvider) {
    return new WorkDetailModule_ProvideWorkDetailModelFactory(module, modelProvider);
  }

  public static WorkDetailContract.Model provideWorkDetailModel(WorkDetailModule instance,
      WorkDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorkDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
