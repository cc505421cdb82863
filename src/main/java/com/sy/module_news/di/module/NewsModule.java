/*
 * Binds NewsContract.Model to NewsModel, so a request for the interface receives the
 * fragment-scoped model.
 */
package com.sy.module_news.di.module;

import com.sy.module_news.mvp.contract.NewsContract;
import com.sy.module_news.mvp.model.NewsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewsModule {

  @Binds
  abstract NewsContract.Model bindNewsModel(NewsModel model);
}
