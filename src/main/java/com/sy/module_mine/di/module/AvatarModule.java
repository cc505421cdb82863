/*
 * Dagger module binding AvatarModel as the implementation for every AvatarContract.Model
 * injection.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.AvatarContract;
import com.sy.module_mine.mvp.model.AvatarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AvatarModule {

	@Binds
	abstract AvatarContract.Model bindAvatarModel(AvatarModel model);
}
