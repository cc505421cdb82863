/*
 * Dagger module that tells the graph to supply LicenseDisplayModel whenever a
 * LicenseDisplayContract.Model is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.LicenseDisplayContract;
import com.sy.module_mine.mvp.model.LicenseDisplayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LicenseDisplayModule {

	@Binds
	abstract LicenseDisplayContract.Model bindLicenseDisplayModel(LicenseDisplayModel model);
}
