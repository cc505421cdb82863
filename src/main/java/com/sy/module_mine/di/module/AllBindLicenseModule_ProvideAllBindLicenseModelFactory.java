/*
 * Supplies AllBindLicenseContract.Model to Dagger: each get() pulls an AllBindLicenseModel from
 * the stored provider and passes it to the module's provideAllBindLicenseModel method, whose
 * result must not be null.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.AllBindLicenseContract;
import com.sy.module_mine.mvp.model.AllBindLicenseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllBindLicenseModule_ProvideAllBindLicenseModelFactory implements Factory<AllBindLicenseContract.Model> {
  private final AllBindLicenseModule module;

  private final Provider<AllBindLicenseModel> modelProvider;

  public AllBindLicenseModule_ProvideAllBindLicenseModelFactory(AllBindLicenseModule module,
      Provider<AllBindLicenseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // The model dependency is resolved on every call, not once at construction, so the provider's
  // own scoping decides whether instances are shared.
  @Override
  public AllBindLicenseContract.Model get() {
    return provideAllBindLicenseModel(module, modelProvider.get());
  }

  public static AllBindLicenseModule_ProvideAllBindLicenseModelFactory create(
      AllBindLicenseModule module, Provider<AllBindLicenseModel> modelProvider) {
    return new AllBindLicenseModule_ProvideAllBindLicenseModelFactory(module, modelProvider);
  }

  public static AllBindLicenseContract.Model provideAllBindLicenseModel(
      AllBindLicenseModule instance, AllBindLicenseModel model) {
    // A null return from the module method throws NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(instance.provideAllBindLicenseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
