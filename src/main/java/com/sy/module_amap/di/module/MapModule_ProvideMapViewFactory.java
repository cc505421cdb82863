/*
 * Supplies MapContract.View by calling provideMapView on the MapModule given at construction, with
 * no other inputs.
 */
package com.sy.module_amap.di.module;

import com.sy.module_amap.mvp.contract.MapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModule_ProvideMapViewFactory implements Factory<MapContract.View> {
  private final MapModule module;

  public MapModule_ProvideMapViewFactory(MapModule module) {
    this.module = module;
  }

  @Override
  public MapContract.View get() {
    return provideMapView(module);
  }

  public static MapModule_ProvideMapViewFactory create(MapModule module) {
    return new MapModule_ProvideMapViewFactory(module);
  }

  public static MapContract.View provideMapView(MapModule instance) {
    // A null return throws NullPointerException with this message, so this factory never hands
    // null to consumers of MapContract.View.
    return Preconditions.checkNotNull(instance.provideMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
