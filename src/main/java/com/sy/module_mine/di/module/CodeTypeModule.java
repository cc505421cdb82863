/*
 * Dagger module that makes CodeTypeModel the object injected wherever CodeTypeContract.Model is
 * required.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.CodeTypeContract;
import com.sy.module_mine.mvp.model.CodeTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CodeTypeModule {

	@Binds
	abstract CodeTypeContract.Model bindCodeTypeModel(CodeTypeModel model);
}
