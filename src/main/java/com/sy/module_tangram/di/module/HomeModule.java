/*
 * Binds the home Model contract to HomeModel, so requests for the contract receive the
 * fragment-scoped HomeModel.
 */
package com.sy.module_tangram.di.module;

import com.sy.module_tangram.mvp.contract.HomeContract;
import com.sy.module_tangram.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);

}
