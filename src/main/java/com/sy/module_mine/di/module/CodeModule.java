/*
 * Dagger module binding CodeModel as the implementation for every CodeContract.Model injection.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.CodeContract;
import com.sy.module_mine.mvp.model.CodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CodeModule {

	@Binds
	abstract CodeContract.Model bindCodeModel(CodeModel model);
}
