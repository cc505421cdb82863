/*
 * Turns an ActivityDetailModel into the ActivityDetailContract.Model binding: get() pulls a model
 * from modelProvider, hands it to ActivityDetailModule.provideActivityDetailModel, and null-checks
 * what comes back. create and the static provide method expose the same construction and the same
 * checked call without going through get().
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.ActivityDetailContract;
import com.example.module_enterprise.mvp.model.ActivityDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityDetailModule_ProvideActivityDetailModelFactory implements Factory<ActivityDetailContract.Model> {
  private final ActivityDetailModule module;

  private final Provider<ActivityDetailModel> modelProvider;

  public ActivityDetailModule_ProvideActivityDetailModelFactory(
      ActivityDetailModule module, Provider<ActivityDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivityDetailContract.Model get() {
    // The provider is consulted before the module method runs, so a failure inside modelProvider
    // surfaces here before the module is ever called.
    return provideActivityDetailModel(module, modelProvider.get());
  }

  public static ActivityDetailModule_ProvideActivityDetailModelFactory create(
      ActivityDetailModule module, Provider<ActivityDetailModel> modelProvider) {
    return new ActivityDetailModule_ProvideActivityDetailModelFactory(module, modelProvider);
  }

  public static ActivityDetailContract.Model provideActivityDetailModel(
      ActivityDetailModule instance, ActivityDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideActivityDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
