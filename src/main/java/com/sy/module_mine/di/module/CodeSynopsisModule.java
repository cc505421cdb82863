/*
 * Dagger module that tells the graph to supply CodeSynopsisModel whenever a
 * CodeSynopsisContract.Model is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.CodeSynopsisContract;
import com.sy.module_mine.mvp.model.CodeSynopsisModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CodeSynopsisModule {

	@Binds
	abstract CodeSynopsisContract.Model bindCodeSynopsisModel(CodeSynopsisModel model);
}
