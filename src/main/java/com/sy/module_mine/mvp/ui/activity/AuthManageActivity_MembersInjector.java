/*
 * Gives AuthManageActivity its presenter. The static create factory keeps a Provider of
 * AuthManagePresenter, and each injectMembers call pulls one presenter from it and passes it, with
 * the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.AuthManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthManageActivity_MembersInjector
    implements MembersInjector<AuthManageActivity> {
  private final Provider<AuthManagePresenter> mPresenterProvider;

  public AuthManageActivity_MembersInjector(Provider<AuthManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthManageActivity> create(
      Provider<AuthManagePresenter> mPresenterProvider) {
    return new AuthManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthManageActivity instance) {
    // A fresh get() happens per injection; whether that returns a shared presenter depends on the
    // provider given to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
