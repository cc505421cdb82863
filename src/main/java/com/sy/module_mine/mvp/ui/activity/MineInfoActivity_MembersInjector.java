/*
 * Dagger members injector for MineInfoActivity: injectMembers takes a presenter from the provider
 * and passes it to BaseActivity's injector, which assigns mPresenter. Each injection uses whatever
 * instance the provider returns at that moment.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.MineInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineInfoActivity_MembersInjector implements MembersInjector<MineInfoActivity> {
  private final Provider<MineInfoPresenter> mPresenterProvider;

  public MineInfoActivity_MembersInjector(Provider<MineInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineInfoActivity> create(
      Provider<MineInfoPresenter> mPresenterProvider) {
    return new MineInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
