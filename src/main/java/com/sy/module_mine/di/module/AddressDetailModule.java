/*
 * Dagger module that tells the graph to supply AddressDetailModel whenever an
 * AddressDetailContract.Model is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.AddressDetailContract;
import com.sy.module_mine.mvp.model.AddressDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddressDetailModule {

	@Binds
	abstract AddressDetailContract.Model bindAddressDetailModel(AddressDetailModel model);
}
