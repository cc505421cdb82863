/*
 * Supplies HistoryContract.Model to Dagger: each get() pulls a HistoryModel from the stored
 * provider and passes it to the module's provideHistoryModel method, whose result must not be
 * null.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.HistoryContract;
import com.sy.module_mine.mvp.model.HistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryModule_ProvideHistoryModelFactory implements Factory<HistoryContract.Model> {
  private final HistoryModule module;

  private final Provider<HistoryModel> modelProvider;

  public HistoryModule_ProvideHistoryModelFactory(HistoryModule module,
      Provider<HistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // The model is resolved on every call, so any sharing comes from the provider's scope.
  @Override
  public HistoryContract.Model get() {
    return provideHistoryModel(module, modelProvider.get());
  }

  public static HistoryModule_ProvideHistoryModelFactory create(HistoryModule module,
      Provider<HistoryModel> modelProvider) {
    return new HistoryModule_ProvideHistoryModelFactory(module, modelProvider);
  }

  public static HistoryContract.Model provideHistoryModel(HistoryModule instance,
      HistoryModel model) {
    // A null return from the module method throws NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(instance.provideHistoryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
