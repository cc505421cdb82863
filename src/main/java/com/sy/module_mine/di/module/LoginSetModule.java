/*
 * Dagger module that makes LoginSetModel the object injected wherever LoginSetContract.Model is
 * required.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.LoginSetContract;
import com.sy.module_mine.mvp.model.LoginSetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginSetModule {

	@Binds
	abstract LoginSetContract.Model bindLoginSetModel(LoginSetModel model);
}
