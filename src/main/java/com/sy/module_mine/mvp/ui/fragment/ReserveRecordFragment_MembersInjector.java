/*
 * Dagger members injector for ReserveRecordFragment. It stores a Provider of
 * ReserveRecordPresenter, and injectMembers hands one presenter from it to the fragment's
 * mPresenter field via BaseFragment_MembersInjector. The static create method is a thin wrapper
 * around the constructor.
 */
package com.sy.module_mine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.sy.module_mine.mvp.presenter.ReserveRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReserveRecordFragment_MembersInjector implements MembersInjector<ReserveRecordFragment> {
  private final Provider<ReserveRecordPresenter> mPresenterProvider;

  public ReserveRecordFragment_MembersInjector(
      Provider<ReserveRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReserveRecordFragment> create(
      Provider<ReserveRecordPresenter> mPresenterProvider) {
    return new ReserveRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReserveRecordFragment instance) {
    // The injected presenter comes from the provider each time this method runs.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
