/*
 * Dagger module that makes AuthContentModel the object injected wherever AuthContentContract.Model
 * is required.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.AuthContentContract;
import com.sy.module_mine.mvp.model.AuthContentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AuthContentModule {

	@Binds
	abstract AuthContentContract.Model bindAuthContentModel(AuthContentModel model);
}
