/*
 * Tells Dagger to satisfy ScanerCodeContract.Model requests with ScanerCodeModel, without a
 * provider method.
 */
package com.sy.module_code.di.module;

import com.sy.module_code.mvp.contract.ScanerCodeContract;
import com.sy.module_code.mvp.model.ScanerCodeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Module 构建 ScanerCode 的 Model
 */
@Module
public abstract class ScanerCodeModule {


    @Binds
    abstract ScanerCodeContract.Model bindScanerCodeModel(ScanerCodeModel model);

}
