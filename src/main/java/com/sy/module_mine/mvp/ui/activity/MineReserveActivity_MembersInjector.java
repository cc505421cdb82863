/*
 * Dagger members injector for MineReserveActivity: injectMembers gets a presenter from the
 * provider and hands it to BaseActivity's injector, which sets mPresenter. No other field is
 * injected.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.MineReservePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineReserveActivity_MembersInjector implements MembersInjector<MineReserveActivity> {
  private final Provider<MineReservePresenter> mPresenterProvider;

  public MineReserveActivity_MembersInjector(Provider<MineReservePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineReserveActivity> create(
      Provider<MineReservePresenter> mPresenterProvider) {
    return new MineReserveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineReserveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
