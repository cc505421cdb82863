/*
 * Injects a LoginSetActivity by taking a LoginSetPresenter from the held provider and passing it
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.LoginSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSetActivity_MembersInjector implements MembersInjector<LoginSetActivity> {
  private final Provider<LoginSetPresenter> mPresenterProvider;

  public LoginSetActivity_MembersInjector(Provider<LoginSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginSetActivity> create(
      Provider<LoginSetPresenter> mPresenterProvider) {
    return new LoginSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginSetActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
