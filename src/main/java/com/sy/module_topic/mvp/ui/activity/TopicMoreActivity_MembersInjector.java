/*
 * Supplies a TopicMoreActivity with its presenter. The Provider passed to the constructor or to
 * create is stored, and injectMembers pulls a TopicMorePresenter from it and sets it through the
 * base activity's injection helper.
 */
package com.sy.module_topic.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_topic.mvp.presenter.TopicMorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicMoreActivity_MembersInjector implements MembersInjector<TopicMoreActivity> {
  private final Provider<TopicMorePresenter> mPresenterProvider;

  public TopicMoreActivity_MembersInjector(Provider<TopicMorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicMoreActivity> create(
      Provider<TopicMorePresenter> mPresenterProvider) {
    return new TopicMoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicMoreActivity instance) {
    // Asks the provider again on each injection, so a recreated activity gets whatever instance
    // the provider returns then.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
