/*
 * Dagger module that tells the graph to supply CodeSelectorModel whenever a
 * CodeSelectorContract.Model is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.CodeSelectorContract;
import com.sy.module_mine.mvp.model.CodeSelectorModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CodeSelectorModule {

	@Binds
	abstract CodeSelectorContract.Model bindCodeSelectorModel(CodeSelectorModel model);
}
