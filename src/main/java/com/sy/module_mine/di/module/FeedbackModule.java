/*
 * Dagger module that makes FeedbackModel the object injected wherever FeedbackContract.Model is
 * required.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.FeedbackContract;
import com.sy.module_mine.mvp.model.FeedbackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedbackModule {

	@Binds
	abstract FeedbackContract.Model bindFeedbackModel(FeedbackModel model);
}
