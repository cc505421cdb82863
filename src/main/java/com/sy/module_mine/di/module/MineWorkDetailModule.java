/*
 * Binds MineWorkDetailContract.Model to MineWorkDetailModel, so Dagger serves requests for the
 * contract with that model.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.MineWorkDetailContract;
import com.sy.module_mine.mvp.model.MineWorkDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineWorkDetailModule {

    @Binds
    abstract MineWorkDetailContract.Model bindMineWorkDetailModel(MineWorkDetailModel model);
}
