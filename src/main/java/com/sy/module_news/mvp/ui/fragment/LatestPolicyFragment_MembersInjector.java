/*
 * Supplies LatestPolicyFragment with its presenter. On each injectMembers call, the injector takes
 * one presenter from its stored Provider and sets it on the fragment through the base fragment's
 * injector. create is a static factory equivalent to the constructor.
 */
package com.sy.module_news.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.sy.module_news.mvp.presenter.LatestPolicyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestPolicyFragment_MembersInjector implements MembersInjector<LatestPolicyFragment> {
  private final Provider<LatestPolicyPresenter> mPresenterProvider;

  public LatestPolicyFragment_MembersInjector(Provider<LatestPolicyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LatestPolicyFragment> create(
      Provider<LatestPolicyPresenter> mPresenterProvider) {
    return new LatestPolicyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LatestPolicyFragment instance) {
    // initData calls mPresenter directly, so this injection has to happen before initData runs.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
