/*
 * Supplies ForgetGesturesContract.Model on demand: get() pulls a ForgetGesturesModel from
 * modelProvider and hands it to the module's provideForgetGesturesModel method. The static helper
 * performs that call, so code already holding a module and a model can reach it without a factory
 * object, and it rejects a null result.
 */
package com.sy.module_login.di.module;

import com.sy.module_login.mvp.contract.ForgetGesturesContract;
import com.sy.module_login.mvp.model.ForgetGesturesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetGesturesModule_ProvideForgetGesturesModelFactory implements Factory<ForgetGesturesContract.Model> {
  private final ForgetGesturesModule module;

  /**
   * Queried on every get(); whether that yields a fresh or a shared model depends on how this
   * provider is scoped.
   */
  private final Provider<ForgetGesturesModel> modelProvider;

  public ForgetGesturesModule_ProvideForgetGesturesModelFactory(ForgetGesturesModule module,
      Provider<ForgetGesturesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetGesturesContract.Model get() {
    return provideForgetGesturesModel(module, modelProvider.get());
  }

  /**
   * Only stores the module and provider; no model is produced until get() runs.
   */
  public static ForgetGesturesModule_ProvideForgetGesturesModelFactory create(
      ForgetGesturesModule module, Provider<ForgetGesturesModel> modelProvider) {
    return new ForgetGesturesModule_ProvideForgetGesturesModelFactory(module, modelProvider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the message, so null
   * never reaches an injection site.
   */
  public static ForgetGesturesContract.Model provideForgetGesturesModel(
      ForgetGesturesModule instance, ForgetGesturesModel model) {
    return Preconditions.checkNotNull(instance.provideForgetGesturesModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
