/*
 * Dagger module that answers requests for NearbyCommonContract.Model with a NearbyCommonModel
 * built through its @Inject constructor.
 */
package com.sy.module_nearby.di.module;

import com.sy.module_nearby.mvp.contract.NearbyCommonContract;
import com.sy.module_nearby.mvp.model.NearbyCommonModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NearbyCommonModule {

    @Binds
    abstract NearbyCommonContract.Model bindNearbyCommonModel(NearbyCommonModel model);
}
