/*
 * Injects a MineCollectActivity by taking a MineCollectPresenter from the held provider and
 * passing it to BaseActivity_MembersInjector.injectMPresenter, which places it on the activity.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.MineCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCollectActivity_MembersInjector
    implements MembersInjector<MineCollectActivity> {
  private final Provider<MineCollectPresenter> mPresenterProvider;

  public MineCollectActivity_MembersInjector(Provider<MineCollectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCollectActivity> create(
      Provider<MineCollectPresenter> mPresenterProvider) {
    return new MineCollectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCollectActivity instance) {
    // The provider is asked for a presenter on every call, so whether activities share one depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
