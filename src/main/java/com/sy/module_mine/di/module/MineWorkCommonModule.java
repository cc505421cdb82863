/*
 * Binds MineWorkCommonContract.Model to MineWorkCommonModel, letting Dagger satisfy every request
 * for the contract with that model.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.MineWorkCommonContract;
import com.sy.module_mine.mvp.model.MineWorkCommonModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineWorkCommonModule {

    @Binds
    abstract MineWorkCommonContract.Model bindMineWorkCommonModel(MineWorkCommonModel model);

}
