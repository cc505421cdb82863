/*
 * Yields NewMatterContract.Model for Dagger: get draws a NewMatterModel from modelProvider and
 * routes it through NewMatterModule.provideNewMatterModel, repeating both on every call since no
 * result is kept here.
 */
package com.mivaza.module_app.di.module;

import com.mivaza.module_app.mvp.contract.NewMatterContract;
import com.mivaza.module_app.mvp.model.NewMatterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewMatterModule_ProvideNewMatterModelFactory implements Factory<NewMatterContract.Model> {
  private final NewMatterModule module;

  private final Provider<NewMatterModel> modelProvider;

  public NewMatterModule_ProvideNewMatterModelFactory(NewMatterModule module,
      Provider<NewMatterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewMatterContract.Model get() {
    // The provider is asked first, so the module method always receives a built model as its
    // argument.
    return provideNewMatterModel(module, modelProvider.get());
  }

  public static NewMatterModule_ProvideNewMatterModelFactory create(NewMatterModule module,
      Provider<NewMatterModel> modelProvider) {
    return new NewMatterModule_ProvideNewMatterModelFactory(module, modelProvider);
  }

  public static NewMatterContract.Model provideNewMatterModel(NewMatterModule instance,
      NewMatterModel model) {
    // Null from the module becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNewMatterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
