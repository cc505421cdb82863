/*
 * Binds MoreServiceModel as the MoreServiceContract.Model implementation inside
 * MoreServiceComponent; MoreServiceModel itself must be injectable.
 */
package com.sy.module_home.di.module;

import com.sy.module_home.mvp.contract.MoreServiceContract;
import com.sy.module_home.mvp.model.MoreServiceModel;

import dagger.Binds;

@dagger.Module
public abstract class MoreServiceModule {
    @Binds
    abstract MoreServiceContract.Model bindMoreServiceModel(MoreServiceModel model);
}
