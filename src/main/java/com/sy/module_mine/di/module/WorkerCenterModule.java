/*
 * Binds WorkerCenterContract.Model to WorkerCenterModel, so Dagger serves requests for the
 * contract with that model's instance.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.WorkerCenterContract;
import com.sy.module_mine.mvp.model.WorkerCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WorkerCenterModule {

    @Binds
    abstract WorkerCenterContract.Model bindWorkerCenterModel(WorkerCenterModel model);
}
