/*
 * Maps the department district Model contract onto its concrete implementation for Dagger
 * injection.
 */
package com.sy.module_work.di.module;

import com.sy.module_work.mvp.contract.DepartmentDistrictContract;
import com.sy.module_work.mvp.model.DepartmentDistrictModel;

import dagger.Binds;
import dagger.Module;

/**
 * 通过Dagger将Model当初Presenter的构造函数参数传入presenter,
 * 而Model也有自己的构造函数参数
 */
@Module
public abstract class DepartmentDistrictModule {

    /**
     * The concrete model must itself be constructible by Dagger, because this binding only aliases
     * it to the interface.
     */
    @Binds
    abstract DepartmentDistrictContract.Model bindDepartmentDistrictModel(DepartmentDistrictModel departmentDistrictModel);
}
