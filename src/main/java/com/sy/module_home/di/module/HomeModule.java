/*
 * Tells Dagger to hand out HomeModel wherever HomeComponent asks for HomeContract.Model.
 */
package com.sy.module_home.di.module;

import com.sy.module_home.mvp.contract.HomeContract;
import com.sy.module_home.mvp.model.HomeModel;

import dagger.Binds;

@dagger.Module
public abstract class HomeModule {
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
