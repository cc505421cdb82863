/*
 * Dagger module that makes LicenseShowModel the object injected wherever LicenseShowContract.Model
 * is required.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.LicenseShowContract;
import com.sy.module_mine.mvp.model.LicenseShowModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LicenseShowModule {

	@Binds
	abstract LicenseShowContract.Model bindLicenseShowModel(LicenseShowModel model);
}
