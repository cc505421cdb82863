/*
 * Binds WorkQueryContract.Model to WorkQueryModel, letting Dagger supply that model wherever the
 * contract is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.WorkQueryContract;
import com.sy.module_mine.mvp.model.WorkQueryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WorkQueryModule {

    @Binds
    abstract WorkQueryContract.Model bindWorkQueryModel(WorkQueryModel model);
}
