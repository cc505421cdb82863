/*
 * Dagger member injector for SpecialAreaActivity. create stores a TopicPresenter provider, and
 * injectMembers takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, so the base activity's injector fills the
 * presenter slot.
 */
package com.sy.module_topic.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_topic.mvp.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialAreaActivity_MembersInjector implements MembersInjector<SpecialAreaActivity> {
  private final Provider<TopicPresenter> mPresenterProvider;

  public SpecialAreaActivity_MembersInjector(Provider<TopicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialAreaActivity> create(
      Provider<TopicPresenter> mPresenterProvider) {
    return new SpecialAreaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialAreaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
