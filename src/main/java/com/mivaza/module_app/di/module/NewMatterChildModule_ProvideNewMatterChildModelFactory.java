/*
 * Yields NewMatterChildContract.Model for Dagger. get obtains a NewMatterChildModel from
 * modelProvider and passes it to NewMatterChildModule.provideNewMatterChildModel, so the model's
 * own dependencies are resolved by that provider before the module sees it.
 */
package com.mivaza.module_app.di.module;

import com.mivaza.module_app.mvp.contract.NewMatterChildContract;
import com.mivaza.module_app.mvp.model.NewMatterChildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewMatterChildModule_ProvideNewMatterChildModelFactory implements Factory<NewMatterChildContract.Model> {
  private final NewMatterChildModule module;

  private final Provider<NewMatterChildModel> modelProvider;

  public NewMatterChildModule_ProvideNewMatterChildModelFactory(NewMatterChildModule module,
      Provider<NewMatterChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewMatterChildContract.Model get() {
    return provideNewMatterChildModel(module, modelProvider.get());
  }

  public static NewMatterChildModule_ProvideNewMatterChildModelFactory create(
      NewMatterChildModule module, Provider<NewMatterChildModel> modelProvider) {
    // Only stores the module and provider; no model is created until get is called.
    return new NewMatterChildModule_ProvideNewMatterChildModelFactory(module, modelProvider);
  }

  public static NewMatterChildContract.Model provideNewMatterChildModel(NewMatterChildModule instance,
      NewMatterChildModel model) {
    // Throws NullPointerException with this message if the module returns null, so a null model
    // never reaches an injected field.
    return Preconditions.checkNotNull(instance.provideNewMatterChildModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
