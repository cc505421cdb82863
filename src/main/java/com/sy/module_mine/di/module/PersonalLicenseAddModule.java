/*
 * Binds PersonalLicenseAddContract.Model to PersonalLicenseAddModel, letting Dagger satisfy every
 * request for the contract with that model's instance.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.PersonalLicenseAddContract;
import com.sy.module_mine.mvp.model.PersonalLicenseAddModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalLicenseAddModule {

    @Binds
    abstract PersonalLicenseAddContract.Model bindPersonalLicenseAddModel(PersonalLicenseAddModel model);

}
