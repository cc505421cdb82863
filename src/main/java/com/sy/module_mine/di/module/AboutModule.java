/*
 * Dagger module that binds AboutModel wherever AboutContract.Model is injected, with no provide
 * method body.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.AboutContract;
import com.sy.module_mine.mvp.model.AboutModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutModule {

	@Binds
	abstract AboutContract.Model bindAboutModel(AboutModel model);
}
