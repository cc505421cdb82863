package com.sy.module_amap.di.module;

import com.sy.module_amap.mvp.contract.AddressSearchContract;
import com.sy.module_amap.mvp.model.AddressSearchModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * Dagger 建议使用 {@link Module} 标记不需要实例构建方法参数且构建方法有返回值的 {@link Module} 类,此类使用 abstract 修饰
 * Dagger 建议使用 {@link Binds} 标记用于实现多态的 {@link Module} 方法
 * <p>
 */

@Module
public abstract class AddressSearchModule {

    /**
     * Requests for the contract's Model are served by an AddressSearchModel. The module itself
     * creates no instance.
     */
    @Binds
    abstract AddressSearchContract.Model bindAddressSearchModel(AddressSearchModel model);

}
