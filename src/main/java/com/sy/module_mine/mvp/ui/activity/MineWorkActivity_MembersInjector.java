/*
 * Supplies MineWorkActivity with its presenter: create wraps a provider, and injectMembers takes a
 * presenter from that provider and stores it in the activity's mPresenter through the base
 * activity's injector.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.MineWorkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWorkActivity_MembersInjector implements MembersInjector<MineWorkActivity> {
  private final Provider<MineWorkPresenter> mPresenterProvider;

  public MineWorkActivity_MembersInjector(Provider<MineWorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineWorkActivity> create(
      Provider<MineWorkPresenter> mPresenterProvider) {
    return new MineWorkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineWorkActivity instance) {
    // A presenter is requested from the provider on each call, so the provider's scope decides
    // whether repeated injections share one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
