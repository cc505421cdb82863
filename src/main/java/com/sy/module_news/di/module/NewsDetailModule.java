/*
 * Binds NewsDetailContract.Model to NewsDetailModel, so a request for the interface receives the
 * activity-scoped model.
 */
package com.sy.module_news.di.module;

import com.sy.module_news.mvp.contract.NewsDetailContract;
import com.sy.module_news.mvp.model.NewsDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewsDetailModule {

  @Binds
  abstract NewsDetailContract.Model bindNewsDetailModel(NewsDetailModel model);
}
