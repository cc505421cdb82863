/*
 * Binds ReserveRecordContract.Model to ReserveRecordModel, letting Dagger supply that model
 * wherever the contract is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.ReserveRecordContract;
import com.sy.module_mine.mvp.model.ReserveRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReserveRecordModule {

    @Binds
    abstract ReserveRecordContract.Model bindReserveRecordModel(ReserveRecordModel model);

}
