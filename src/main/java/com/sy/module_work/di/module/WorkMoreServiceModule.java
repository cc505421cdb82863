/*
 * Binds the more-services Model contract to its concrete implementation for Dagger injection.
 */
package com.sy.module_work.di.module;

import com.sy.module_work.mvp.contract.WorkMoreServiceContract;
import com.sy.module_work.mvp.model.WorkMoreServiceModel;

import dagger.Binds;
import dagger.Module;

/**
 * 通过Dagger将Model当初Presenter的构造函数参数传入presenter,
 * 而Model也有自己的构造函数参数
 */
@Module
public abstract class WorkMoreServiceModule {

    /**
     * The concrete model is constructed by Dagger and returned as the interface.
     */
    @Binds
    abstract WorkMoreServiceContract.Model bindWorkMoreServiceModel(WorkMoreServiceModel workMoreServiceModel);
}
