/*
 * Supplies MatterRecordContract.Model to Dagger: each get() takes a MatterRecordModel from the
 * stored provider and hands it to the module's provideMatterRecordModel method, which must not
 * return null.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.MatterRecordContract;
import com.sy.module_mine.mvp.model.MatterRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatterRecordModule_ProvideMatterRecordModelFactory implements Factory<MatterRecordContract.Model> {
  private final MatterRecordModule module;

  private final Provider<MatterRecordModel> modelProvider;

  public MatterRecordModule_ProvideMatterRecordModelFactory(MatterRecordModule module,
      Provider<MatterRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // The model is fetched from the provider on every call, not cached here, so the provider's scope
  // decides whether instances are shared.
  @Override
  public MatterRecordContract.Model get() {
    return provideMatterRecordModel(module, modelProvider.get());
  }

  public static MatterRecordModule_ProvideMatterRecordModelFactory create(MatterRecordModule module,
      Provider<MatterRecordModel> modelProvider) {
    return new MatterRecordModule_ProvideMatterRecordModelFactory(module, modelProvider);
  }

  public static MatterRecordContract.Model provideMatterRecordModel(MatterRecordModule instance,
      MatterRecordModel model) {
    // If the module method returns null, this throws NullPointerException with the given message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.provideMatterRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
