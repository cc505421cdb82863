/*
 * Dagger module that tells the graph to supply LicenseDetailModel whenever a
 * LicenseDetailContract.Model is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.LicenseDetailContract;
import com.sy.module_mine.mvp.model.LicenseDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LicenseDetailModule {

	@Binds
	abstract LicenseDetailContract.Model bindLicenseDetailModel(LicenseDetailModel model);
}
