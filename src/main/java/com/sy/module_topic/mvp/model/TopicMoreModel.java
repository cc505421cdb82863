/*
 * Activity-scoped model for the topic-more screen. Beyond the repository manager from BaseModel,
 * it holds injected Gson and Application and nulls them in onDestroy.
 */
package com.sy.module_topic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_topic.mvp.contract.TopicMoreContract;

import javax.inject.Inject;

@ActivityScope
public class TopicMoreModel extends BaseModel implements TopicMoreContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public TopicMoreModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops both references after the parent's cleanup has run.
    this.mGson = null;
    this.mApplication = null;
  }
}
