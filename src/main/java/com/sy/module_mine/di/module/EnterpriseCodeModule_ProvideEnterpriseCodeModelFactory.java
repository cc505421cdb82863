/*
 * Supplies EnterpriseCodeContract.Model to Dagger: each get() pulls an EnterpriseCodeModel from
 * the stored provider and hands it to the module's provideEnterpriseCodeModel method, whose result
 * must not be null.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.EnterpriseCodeContract;
import com.sy.module_mine.mvp.model.EnterpriseCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterpriseCodeModule_ProvideEnterpriseCodeModelFactory implements Factory<EnterpriseCodeContract.Model> {
  private final EnterpriseCodeModule module;

  private final Provider<EnterpriseCodeModel> modelProvider;

  public EnterpriseCodeModule_ProvideEnterpriseCodeModelFactory(EnterpriseCodeModule module,
      Provider<EnterpriseCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // The dependency is resolved on every call, not at construction, so whether instances are shared
  // depends on the provider's scope.
  @Override
  public EnterpriseCodeContract.Model get() {
    return provideEnterpriseCodeModel(module, modelProvider.get());
  }

  public static EnterpriseCodeModule_ProvideEnterpriseCodeModelFactory create(
      EnterpriseCodeModule module, Provider<EnterpriseCodeModel> modelProvider) {
    return new EnterpriseCodeModule_ProvideEnterpriseCodeModelFactory(module, modelProvider);
  }

  public static EnterpriseCodeContract.Model provideEnterpriseCodeModel(EnterpriseCodeModule instance,
      EnterpriseCodeModel model) {
    // A null return from the module method throws NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(instance.provideEnterpriseCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
