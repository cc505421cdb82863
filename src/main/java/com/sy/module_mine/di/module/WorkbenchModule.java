/*
 * Binds WorkbenchContract.Model to WorkbenchModel, letting Dagger supply that model wherever the
 * contract is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.WorkbenchContract;
import com.sy.module_mine.mvp.model.WorkbenchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WorkbenchModule {

    @Binds
    abstract WorkbenchContract.Model bindWorkbenchModel(WorkbenchModel model);
}
