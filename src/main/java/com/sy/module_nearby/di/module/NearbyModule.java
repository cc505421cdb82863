/*
 * Dagger module mapping NearbyContract.Model to NearbyModel, which Dagger creates through its
 * @Inject constructor.
 */
package com.sy.module_nearby.di.module;

import com.sy.module_nearby.mvp.contract.NearbyContract;
import com.sy.module_nearby.mvp.model.NearbyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NearbyModule {

    @Binds
    abstract NearbyContract.Model bindNearbyModel(NearbyModel model);
}
