/*
 * Binds the department and district service Model implementation to its contract interface, so
 * anything that asks Dagger for the interface gets the concrete model.
 */
package com.sy.module_work.di.module;

import com.sy.module_work.mvp.contract.DepartmentAndDistrictServiceContract;
import com.sy.module_work.mvp.model.DepartmentAndDistrictServiceModel;

import dagger.Binds;
import dagger.Module;

/**
 * 通过Dagger将Model当初Presenter的构造函数参数传入presenter,
 * 而Model也有自己的构造函数参数
 */
@Module
public abstract class DepartmentAndDistrictServiceModule {

    /**
     * No body is needed; Dagger resolves the concrete model through its injectable constructor and
     * returns it as the interface.
     */
    @Binds
    abstract DepartmentAndDistrictServiceContract.Model bindDepartmentAndDistrictServiceModel(DepartmentAndDistrictServiceModel departmentAndDistrictServiceModel);
}
