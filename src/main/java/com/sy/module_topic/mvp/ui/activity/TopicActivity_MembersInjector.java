/*
 * Supplies a TopicActivity with its presenter. The Provider given to the constructor or to create
 * is kept, and each injectMembers call takes a TopicPresenter from it and hands it to the base
 * activity's presenter setter.
 */
package com.sy.module_topic.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_topic.mvp.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicActivity_MembersInjector implements MembersInjector<TopicActivity> {
  private final Provider<TopicPresenter> mPresenterProvider;

  public TopicActivity_MembersInjector(Provider<TopicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicActivity> create(Provider<TopicPresenter> mPresenterProvider) {
    return new TopicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicActivity instance) {
    // get runs on every injection, so the provider's scoping decides whether activities share one
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
