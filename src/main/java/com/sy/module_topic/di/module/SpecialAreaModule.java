/*
 * Maps TopicContract.Model to TopicModel, so the special-area component receives the same topic
 * model.
 */
package com.sy.module_topic.di.module;

import com.sy.module_topic.mvp.contract.TopicContract;
import com.sy.module_topic.mvp.model.TopicModel;

import dagger.Binds;

/**
 * 专区页面复用话题的 Model
 */
@dagger.Module
public abstract class SpecialAreaModule {

  @Binds
  abstract TopicContract.Model bindSpecialAreaModel(TopicModel model);

}
