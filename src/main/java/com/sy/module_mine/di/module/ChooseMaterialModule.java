/*
 * Dagger module that tells the graph to supply ChooseMaterialModel whenever a
 * ChooseMaterialContract.Model is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.ChooseMaterialContract;
import com.sy.module_mine.mvp.model.ChooseMaterialModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChooseMaterialModule {

	@Binds
	abstract ChooseMaterialContract.Model bindChooseMaterialModel(ChooseMaterialModel model);
}
