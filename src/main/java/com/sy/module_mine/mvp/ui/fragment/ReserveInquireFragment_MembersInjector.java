/*
 * Dagger members injector for ReserveInquireFragment. A Provider of ReserveInquirePresenter is
 * stored at construction, and injectMembers pulls one presenter from it into the fragment's
 * mPresenter field through BaseFragment_MembersInjector. create is a static shortcut for the
 * constructor.
 */
package com.sy.module_mine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.sy.module_mine.mvp.presenter.ReserveInquirePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReserveInquireFragment_MembersInjector implements MembersInjector<ReserveInquireFragment> {
  private final Provider<ReserveInquirePresenter> mPresenterProvider;

  public ReserveInquireFragment_MembersInjector(
      Provider<ReserveInquirePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReserveInquireFragment> create(
      Provider<ReserveInquirePresenter> mPresenterProvider) {
    return new ReserveInquireFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReserveInquireFragment instance) {
    // get() runs on each injection, so injecting two fragments makes two provider requests.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
