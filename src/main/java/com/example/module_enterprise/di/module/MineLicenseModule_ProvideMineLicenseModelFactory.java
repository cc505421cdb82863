/*
 * Supplies the MineLicenseContract.Model binding: get() takes a MineLicenseModel from
 * modelProvider and passes it, with the stored MineLicenseModule, to the static
 * provideMineLicenseModel. That method returns whatever the module builds from the model.
 */
package com.example.module_enterprise.di.module;

import com.example.module_enterprise.mvp.contract.MineLicenseContract;
import com.example.module_enterprise.mvp.model.MineLicenseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineLicenseModule_ProvideMineLicenseModelFactory implements Factory<MineLicenseContract.Model> {
  private final MineLicenseModule module;

  private final Provider<MineLicenseModel> modelProvider;

  public MineLicenseModule_ProvideMineLicenseModelFactory(MineLicenseModule module,
      Provider<MineLicenseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineLicenseContract.Model get() {
    // modelProvider is asked again on every get(), so whether instances repeat is decided by that
    // provider's binding.
    return provideMineLicenseModel(module, modelProvider.get());
  }

  public static MineLicenseModule_ProvideMineLicenseModelFactory create(MineLicenseModule module,
      Provider<MineLicenseModel> modelProvider) {
    return new MineLicenseModule_ProvideMineLicenseModelFactory(module, modelProvider);
  }

  public static MineLicenseContract.Model provideMineLicenseModel(MineLicenseModule instance,
      MineLicenseModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMineLicenseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
