/*
 * Binds MineReserveContract.Model to MineReserveModel, so Dagger serves requests for the contract
 * with that model's instance.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.MineReserveContract;
import com.sy.module_mine.mvp.model.MineReserveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineReserveModule {

    @Binds
    abstract MineReserveContract.Model bindMineReserveModel(MineReserveModel model);

}
