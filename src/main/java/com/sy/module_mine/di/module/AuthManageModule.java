/*
 * Dagger module that makes AuthManageModel the object injected wherever AuthManageContract.Model
 * is required.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.AuthManageContract;
import com.sy.module_mine.mvp.model.AuthManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AuthManageModule {

	@Binds
	abstract AuthManageContract.Model bindAuthManageModel(AuthManageModel model);
}
