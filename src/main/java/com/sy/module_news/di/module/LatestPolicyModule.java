/*
 * Binds LatestPolicyContract.Model to LatestPolicyModel, so a request for the interface receives
 * the fragment-scoped model.
 */
package com.sy.module_news.di.module;

import com.sy.module_news.mvp.contract.LatestPolicyContract;
import com.sy.module_news.mvp.model.LatestPolicyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LatestPolicyModule {
  @Binds
  abstract LatestPolicyContract.Model bindLatestPolicyModel(LatestPolicyModel model);
}
