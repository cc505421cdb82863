/*
 * Empty Model and View interfaces for the topic-more screen, adding nothing beyond IModel and
 * IView.
 */
package com.sy.module_topic.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * Model 层和 View 层必须定义一个接口,此规范可避免两者产生过多的耦合
 * ================================================
 */
public interface TopicMoreContract {

  interface Model extends IModel {

  }

  interface View extends IView {

  }
}
