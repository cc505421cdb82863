/*
 * Supplies GuideContract.Model objects on demand. Each get() asks the provider for a GuideModel
 * and passes it to the module's provideGuideModel. The static create and provideGuideModel methods
 * let callers use this logic without building the factory through its constructor.
 */
package com.sy.government.di.module;

import com.sy.government.mvp.contract.GuideContract;
import com.sy.government.mvp.model.GuideModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuideModule_ProvideGuideModelFactory implements Factory<GuideContract.Model> {
  private final GuideModule module;

  private final Provider<GuideModel> modelProvider;

  public GuideModule_ProvideGuideModelFactory(
      GuideModule module, Provider<GuideModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuideContract.Model get() {
    // The provider runs once per get(), so whether the model is shared depends on that provider.
    return provideGuideModel(module, modelProvider.get());
  }

  public static GuideModule_ProvideGuideModelFactory create(
      GuideModule module, Provider<GuideModel> modelProvider) {
    return new GuideModule_ProvideGuideModelFactory(module, modelProvider);
  }

  public static GuideContract.Model provideGuideModel(
      GuideModule instance, GuideModel model) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of passing null on.
    return Preconditions.checkNotNull(
        instance.provideGuideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
