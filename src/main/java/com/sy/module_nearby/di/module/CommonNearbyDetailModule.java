/*
 * Dagger module that serves any request for CommonNearbyDetailContract.Model with
 * CommonNearbyDetailModel, which Dagger builds through its @Inject constructor.
 */
package com.sy.module_nearby.di.module;

import com.sy.module_nearby.mvp.contract.CommonNearbyDetailContract;
import com.sy.module_nearby.mvp.model.CommonNearbyDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommonNearbyDetailModule {

    @Binds
    abstract CommonNearbyDetailContract.Model bindCommonNearbyDetailModel(CommonNearbyDetailModel model);
}
