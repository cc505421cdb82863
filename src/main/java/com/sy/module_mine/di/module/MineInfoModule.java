/*
 * Binds MineInfoContract.Model to MineInfoModel, letting Dagger supply that model wherever the
 * contract is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.MineInfoContract;
import com.sy.module_mine.mvp.model.MineInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineInfoModule {

    @Binds
    abstract MineInfoContract.Model bindMineInfoModel(MineInfoModel model);

}
