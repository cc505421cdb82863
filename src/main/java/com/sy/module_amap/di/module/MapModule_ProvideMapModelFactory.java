/*
 * Supplies MapContract.Model by taking a MapModel from its provider and passing it through
 * MapModule.provideMapModel. get asks the provider again on every call, so whether the same model
 * is reused depends on the provider and the module, not on this class.
 */
package com.sy.module_amap.di.module;

import com.sy.module_amap.mvp.contract.MapContract;
import com.sy.module_amap.mvp.model.MapModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_ProvideMapModelFactory implements Factory<MapContract.Model> {
  private final MapModule module;

  private final Provider<MapModel> modelProvider;

  public MapModule_ProvideMapModelFactory(MapModule module, Provider<MapModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MapContract.Model get() {
    return provideMapModel(module, modelProvider.get());
  }

  public static MapModule_ProvideMapModelFactory create(MapModule module,
      Provider<MapModel> modelProvider) {
    return new MapModule_ProvideMapModelFactory(module, modelProvider);
  }

  public static MapContract.Model provideMapModel(MapModule instance, MapModel modelProvider) {
    // A null result from the module method throws NullPointerException with this message instead
    // of entering the graph.
    return Preconditions.checkNotNull(instance.provideMapModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
