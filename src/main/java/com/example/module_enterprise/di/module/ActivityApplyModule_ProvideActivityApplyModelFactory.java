/*
 * Supplies ActivityApplyContract.Model objects to Dagger: get() asks modelProvider for an
 * ActivityApplyModel, passes it to the module's provideActivityApplyModel, and returns that result
 * after a null check. The static create builds the factory from the same two inputs. The static
 * provideActivityApplyModel runs the null-checked module call without a factory instance.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.ActivityApplyContract;
import com.example.module_enterprise.mvp.model.ActivityApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityApplyModule_ProvideActivityApplyModelFactory implements Factory<ActivityApplyContract.Model> {
  private final ActivityApplyModule module;

  /**
   * Queried on every get(), so the binding behind this Provider decides whether one model instance
   * is shared or a new one is made each time.
   */
  private final Provider<ActivityApplyModel> modelProvider;

  public ActivityApplyModule_ProvideActivityApplyModelFactory(
      ActivityApplyModule module, Provider<ActivityApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivityApplyContract.Model get() {
    return provideActivityApplyModel(module, modelProvider.get());
  }

  public static ActivityApplyModule_ProvideActivityApplyModelFactory create(
      ActivityApplyModule module, Provider<ActivityApplyModel> modelProvider) {
    return new ActivityApplyModule_ProvideActivityApplyModelFactory(module, modelProvider);
  }

  public static ActivityApplyContract.Model provideActivityApplyModel(
      ActivityApplyModule instance, ActivityApplyModel model) {
    return Preconditions.checkNotNull(
        instance.provideActivityApplyModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
