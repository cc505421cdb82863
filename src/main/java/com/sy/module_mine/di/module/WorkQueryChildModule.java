/*
 * Binds WorkQueryChildContract.Model to WorkQueryChildModel, so Dagger serves requests for the
 * contract with that model's instance.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.WorkQueryChildContract;
import com.sy.module_mine.mvp.model.WorkQueryChildModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WorkQueryChildModule {

    @Binds
    abstract WorkQueryChildContract.Model bindWorkQueryChildModel(WorkQueryChildModel model);
}
