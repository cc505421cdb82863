/*
 * Dagger members injector for MineWorkCommonFragment. It keeps a Provider for the presenter, and
 * injectMembers takes one presenter from it and stores it in the fragment's mPresenter field
 * through BaseFragment_MembersInjector. create is a static factory that is equivalent to the
 * constructor.
 */
package com.sy.module_mine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.sy.module_mine.mvp.presenter.MineWorkCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineWorkCommonFragment_MembersInjector implements MembersInjector<MineWorkCommonFragment> {
  private final Provider<MineWorkCommonPresenter> mPresenterProvider;

  public MineWorkCommonFragment_MembersInjector(
      Provider<MineWorkCommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineWorkCommonFragment> create(
      Provider<MineWorkCommonPresenter> mPresenterProvider) {
    return new MineWorkCommonFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineWorkCommonFragment instance) {
    // Provider.get() is called on every injection; whether it returns a new presenter or a shared
    // one depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
