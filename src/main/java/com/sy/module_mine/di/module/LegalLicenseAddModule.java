/*
 * Dagger module that tells the graph to supply LegalLicenseAddModel whenever a
 * LegalLicenseAddContract.Model is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.LegalLicenseAddContract;
import com.sy.module_mine.mvp.model.LegalLicenseAddModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LegalLicenseAddModule {

	@Binds
	abstract LegalLicenseAddContract.Model bindLegalLicenseAddModel(LegalLicenseAddModel model);
}
