/*
 * Dagger members injector that fills the presenter of MatterRecordFragment. create wraps a
 * presenter provider, and each injectMembers call passes one presenter from it to the base
 * fragment injector.
 */
package com.sy.module_mine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.sy.module_mine.mvp.presenter.MatterRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatterRecordFragment_MembersInjector implements MembersInjector<MatterRecordFragment> {
  private final Provider<MatterRecordPresenter> mPresenterProvider;

  public MatterRecordFragment_MembersInjector(Provider<MatterRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MatterRecordFragment> create(
      Provider<MatterRecordPresenter> mPresenterProvider) {
    return new MatterRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MatterRecordFragment instance) {
    // get() runs on each injection, so the provider's scope decides whether instances share a
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
