/*
 * Dagger module that makes LicenseAddModel the object injected wherever LicenseAddContract.Model
 * is required.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.LicenseAddContract;
import com.sy.module_mine.mvp.model.LicenseAddModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LicenseAddModule {

	@Binds
	abstract LicenseAddContract.Model bindLicenseAddModel(LicenseAddModel model);
}
