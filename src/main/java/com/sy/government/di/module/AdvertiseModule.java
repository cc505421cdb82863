/*
 * Anything in this graph that asks for AdvertiseContract.Model receives an AdvertiseModel.
 */
package com.sy.government.di.module;

import com.sy.government.mvp.contract.AdvertiseContract;
import com.sy.government.mvp.model.AdvertiseModel;

import dagger.Binds;

@dagger.Module
public abstract class AdvertiseModule {
    @Binds
    abstract AdvertiseContract.Model bindAdvertiseModel(AdvertiseModel model);
}
