/*
 * Dagger module that tells the graph to supply LicenseSearchModel whenever a
 * LicenseSearchContract.Model is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.LicenseSearchContract;
import com.sy.module_mine.mvp.model.LicenseSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LicenseSearchModule {

	@Binds
	abstract LicenseSearchContract.Model bindLicenseSearchModel(LicenseSearchModel model);
}
