/*
 * Dagger module binding LicenseModel as the implementation for every LicenseContract.Model
 * injection.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.LicenseContract;
import com.sy.module_mine.mvp.model.LicenseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LicenseModule {

	@Binds
	abstract LicenseContract.Model bindLicenseModel(LicenseModel model);
}
