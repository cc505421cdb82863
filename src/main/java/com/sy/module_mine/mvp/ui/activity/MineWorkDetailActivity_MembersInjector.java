/*
 * Supplies MineWorkDetailActivity with its presenter: create wraps a provider, and injectMembers
 * takes a presenter from it and stores it in the activity's mPresenter through the base activity's
 * injector, which the activity's component uses during setup.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.MineWorkDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWorkDetailActivity_MembersInjector implements MembersInjector<MineWorkDetailActivity> {
  private final Provider<MineWorkDetailPresenter> mPresenterProvider;

  public MineWorkDetailActivity_MembersInjector(
      Provider<MineWorkDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineWorkDetailActivity> create(
      Provider<MineWorkDetailPresenter> mPresenterProvider) {
    return new MineWorkDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineWorkDetailActivity instance) {
    // Asks the provider for a presenter on each call; sharing depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
