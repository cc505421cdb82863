/*
 * Binds WorkProductionModel as the WorkProductionContract.Model implementation, so
 * WorkProductionComponent injects the interface while Dagger creates the concrete model.
 */
package com.sy.module_home.di.module;

import com.sy.module_home.mvp.contract.WorkProductionContract;
import com.sy.module_home.mvp.model.WorkProductionModel;

import dagger.Binds;

@dagger.Module
public abstract class WorkProductionModule {
    @Binds
    abstract WorkProductionContract.Model bindWorkProductionModel(WorkProductionModel model);
}
