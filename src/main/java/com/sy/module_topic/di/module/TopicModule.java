/*
 * Satisfies TopicContract.Model with an injected TopicModel instance, without a provider body.
 */
package com.sy.module_topic.di.module;

import com.sy.module_topic.mvp.contract.TopicContract;
import com.sy.module_topic.mvp.model.TopicModel;

import dagger.Binds;

@dagger.Module
public abstract class TopicModule {

  @Binds
  abstract TopicContract.Model bindTopicModel(TopicModel model);
}
