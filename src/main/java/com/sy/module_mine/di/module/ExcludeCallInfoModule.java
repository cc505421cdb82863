/*
 * Dagger module that tells the graph to supply ExcludeCallInfoModel whenever an
 * ExcludeCallInfoContract.Model is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.ExcludeCallInfoContract;
import com.sy.module_mine.mvp.model.ExcludeCallInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExcludeCallInfoModule {

	@Binds
	abstract ExcludeCallInfoContract.Model bindExcludeCallInfoModel(ExcludeCallInfoModel model);
}
