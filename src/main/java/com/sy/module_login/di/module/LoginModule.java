/*
 * Makes Dagger answer each request for LoginContract.Model with a LoginModel that Dagger builds.
 */
package com.sy.module_login.di.module;

import com.sy.module_login.mvp.contract.LoginContract;
import com.sy.module_login.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);

}
