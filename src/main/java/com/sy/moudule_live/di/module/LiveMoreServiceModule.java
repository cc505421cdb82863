/*
 * Maps LiveMoreServiceContract.Model to LiveMoreServiceModel, so requests for the interface
 * receive the activity-scoped model.
 */
package com.sy.moudule_live.di.module;

import com.sy.moudule_live.mvp.contract.LiveMoreServiceContract;
import com.sy.moudule_live.mvp.model.LiveMoreServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiveMoreServiceModule {

    @Binds
    abstract LiveMoreServiceContract.Model bindLiveMoreServiceModel(LiveMoreServiceModel model);

}
