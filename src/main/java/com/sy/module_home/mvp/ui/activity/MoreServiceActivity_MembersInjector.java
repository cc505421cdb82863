/*
 * Injects a presenter into MoreServiceActivity: the provider given to the constructor or to
 * create() is asked for a presenter, which BaseActivity_MembersInjector assigns to the activity's
 * mPresenter field.
 */
package com.sy.module_home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_home.mvp.presenter.MoreServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreServiceActivity_MembersInjector implements MembersInjector<MoreServiceActivity> {
  private final Provider<MoreServicePresenter> mPresenterProvider;

  public MoreServiceActivity_MembersInjector(Provider<MoreServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreServiceActivity> create(
      Provider<MoreServicePresenter> mPresenterProvider) {
    return new MoreServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreServiceActivity instance) {
    // A presenter is requested from the provider on every injection call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
