/*
 * Binds NewsSearchContract.Model to NewsSearchModel, so any request for the interface is served by
 * that class.
 */
package com.sy.module_news.di.module;

import com.sy.module_news.mvp.contract.NewsSearchContract;
import com.sy.module_news.mvp.model.NewsSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewsSearchModule {
  @Binds
  abstract NewsSearchContract.Model bindNewsSearchModel(NewsSearchModel model);
}
