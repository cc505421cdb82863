/*
 * Supplies AuthContentActivity with its presenter. create wraps a Provider of
 * AuthContentPresenter, and injectMembers takes a presenter from that provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter for the given activity instance.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.AuthContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthContentActivity_MembersInjector
    implements MembersInjector<AuthContentActivity> {
  private final Provider<AuthContentPresenter> mPresenterProvider;

  public AuthContentActivity_MembersInjector(Provider<AuthContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthContentActivity> create(
      Provider<AuthContentPresenter> mPresenterProvider) {
    return new AuthContentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthContentActivity instance) {
    // get() is called on every injection, so whether the same presenter is reused depends on the
    // provider passed to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
