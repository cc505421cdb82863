/*
 * Supplies AvatarActivity with its presenter through a dagger MembersInjector. The constructor or
 * create keeps the presenter Provider, and each injectMembers call takes an AvatarPresenter from
 * it and passes it to the base activity's presenter injection.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.AvatarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarActivity_MembersInjector implements MembersInjector<AvatarActivity> {
  private final Provider<AvatarPresenter> mPresenterProvider;

  public AvatarActivity_MembersInjector(Provider<AvatarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AvatarActivity> create(Provider<AvatarPresenter> mPresenterProvider) {
    return new AvatarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AvatarActivity instance) {
    // get is called on every injection, so whether the same presenter is reused is decided by the
    // Provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
