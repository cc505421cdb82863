/*
 * Binds NicknameContract.Model to NicknameModel, so Dagger serves requests for the contract with
 * that model's instance.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.NicknameContract;
import com.sy.module_mine.mvp.model.NicknameModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NicknameModule {

    @Binds
    abstract NicknameContract.Model bindNicknameModel(NicknameModel model);

}
