/*
 * Binds the theme service Model contract to its concrete implementation for Dagger injection.
 */
package com.sy.module_work.di.module;

import com.sy.module_work.mvp.contract.WorkThemeServiceContract;
import com.sy.module_work.mvp.model.WorkThemeServiceModel;

import dagger.Binds;
import dagger.Module;

/**
 * 通过Dagger将Model当初Presenter的构造函数参数传入presenter,
 * 而Model也有自己的构造函数参数
 */
@Module
public abstract class WorkThemeServiceModule {

    /**
     * The concrete model is built by Dagger and returned as the interface.
     */
    @Binds
    abstract WorkThemeServiceContract.Model bindWorkThemeServiceModel(WorkThemeServiceModel workPersonalModel);
}
