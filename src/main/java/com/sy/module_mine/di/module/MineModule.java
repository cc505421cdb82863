/*
 * Binds MineContract.Model to MineModel, so Dagger hands out that model for contract requests.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.MineContract;
import com.sy.module_mine.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineModule {

    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);

}
