/*
 * Anything in this graph that asks for MainContract.Model receives a MainModel.
 */
package com.sy.government.di.module;

import com.sy.government.mvp.contract.MainContract;
import com.sy.government.mvp.model.MainModel;

import dagger.Binds;

@dagger.Module
public abstract class MainModule {
    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
