/*
 * Supplies TopicMoreContract.Model by handing out the injected TopicMoreModel, with no method
 * body.
 */
package com.sy.module_topic.di.module;

import com.sy.module_topic.mvp.contract.TopicMoreContract;
import com.sy.module_topic.mvp.model.TopicMoreModel;

import dagger.Binds;

@dagger.Module
public abstract class TopicMoreModule {

  @Binds
  abstract TopicMoreContract.Model bindTopicMoreModel(TopicMoreModel model);
}
