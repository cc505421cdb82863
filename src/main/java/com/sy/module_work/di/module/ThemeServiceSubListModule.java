/*
 * Maps the theme service sub-list Model contract onto its concrete implementation for Dagger.
 */
package com.sy.module_work.di.module;

import com.sy.module_work.mvp.contract.ThemeServiceSubListContract;
import com.sy.module_work.mvp.model.ThemeServiceSubListModel;

import dagger.Binds;
import dagger.Module;

/**
 * 通过Dagger将Model当初Presenter的构造函数参数传入presenter,
 * 而Model也有自己的构造函数参数
 */
@Module
public abstract class ThemeServiceSubListModule {

    /**
     * Dagger builds the concrete model and hands it out as the contract type.
     */
    @Binds
    abstract ThemeServiceSubListContract.Model bindThemeServiceSubListModel(ThemeServiceSubListModel themeServiceSubListModel);
}
