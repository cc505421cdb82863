/*
 * Supplies StateSelectorContract.Model on demand: get() takes a StateSelectorModel from
 * modelProvider and passes it to the module's provideStateSelectorModel method. The static helper
 * performs that call, so code holding both instances can use it without a factory object, and it
 * rejects a null result.
 */
package com.sy.module_login.di.module;

import com.sy.module_login.mvp.contract.StateSelectorContract;
import com.sy.module_login.mvp.model.StateSelectorModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateSelectorModule_ProvideStateSelectorModelFactory implements Factory<StateSelectorContract.Model> {
  private final StateSelectorModule module;

  /**
   * Asked on every get(); whether the model is new or shared each time depends on the provider's
   * scoping.
   */
  private final Provider<StateSelectorModel> modelProvider;

  public StateSelectorModule_ProvideStateSelectorModelFactory(StateSelectorModule module,
      Provider<StateSelectorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StateSelectorContract.Model get() {
    return provideStateSelectorModel(module, modelProvider.get());
  }

  /**
   * Only captures its arguments; no model is built until get() is called.
   */
  public static StateSelectorModule_ProvideStateSelectorModelFactory create(
      StateSelectorModule module, Provider<StateSelectorModel> modelProvider) {
    return new StateSelectorModule_ProvideStateSelectorModelFactory(module, modelProvider);
  }

  /**
   * A null from the module makes checkNotNull throw NullPointerException with the message, so null
   * is never injected.
   */
  public static StateSelectorContract.Model provideStateSelectorModel(
      StateSelectorModule instance, StateSelectorModel model) {
    return Preconditions.checkNotNull(instance.provideStateSelectorModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
