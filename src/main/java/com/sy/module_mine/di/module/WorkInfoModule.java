/*
 * Binds WorkInfoContract.Model to WorkInfoModel, letting Dagger supply that model wherever the
 * contract is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.WorkInfoContract;
import com.sy.module_mine.mvp.model.WorkInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WorkInfoModule {

    @Binds
    abstract WorkInfoContract.Model bindWorkInfoModel(WorkInfoModel model);
}
