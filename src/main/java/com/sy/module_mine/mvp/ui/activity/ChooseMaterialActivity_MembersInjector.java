/*
 * Supplies ChooseMaterialActivity with its presenter through a dagger MembersInjector. The stored
 * Provider is asked for a ChooseMaterialPresenter on each injectMembers call, and the result goes
 * to the base activity's presenter injection.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.ChooseMaterialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseMaterialActivity_MembersInjector implements MembersInjector<ChooseMaterialActivity> {
  private final Provider<ChooseMaterialPresenter> mPresenterProvider;

  public ChooseMaterialActivity_MembersInjector(
      Provider<ChooseMaterialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseMaterialActivity> create(
      Provider<ChooseMaterialPresenter> mPresenterProvider) {
    return new ChooseMaterialActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseMaterialActivity instance) {
    // Because get runs on every call, reuse of a presenter instance depends on how the Provider is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
