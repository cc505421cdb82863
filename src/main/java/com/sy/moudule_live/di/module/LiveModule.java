/*
 * Tells Dagger to hand out LiveModel wherever LiveContract.Model is requested in the live fragment
 * graph.
 */
package com.sy.moudule_live.di.module;

import com.sy.moudule_live.mvp.contract.LiveContract;
import com.sy.moudule_live.mvp.model.LiveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiveModule {

    @Binds
    abstract LiveContract.Model bindLiveModel(LiveModel model);
}
