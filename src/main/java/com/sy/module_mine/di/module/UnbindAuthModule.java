/*
 * Binds UnbindAuthContract.Model to UnbindAuthModel, letting Dagger supply that model wherever the
 * contract is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.UnbindAuthContract;
import com.sy.module_mine.mvp.model.UnbindAuthModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UnbindAuthModule {

    @Binds
    abstract UnbindAuthContract.Model bindUnbindAuthModel(UnbindAuthModel model);

}
