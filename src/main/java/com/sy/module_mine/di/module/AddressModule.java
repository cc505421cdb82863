/*
 * Dagger module binding AddressModel as the implementation injected for every
 * AddressContract.Model request.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.AddressContract;
import com.sy.module_mine.mvp.model.AddressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddressModule {

	@Binds
	abstract AddressContract.Model bindAddressModel(AddressModel model);
}
