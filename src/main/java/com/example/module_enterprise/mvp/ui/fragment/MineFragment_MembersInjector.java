/*
 * Supplies a MineFragment with its MinePresenter and Unused value. The factory method and the
 * constructor only store the two providers, and injectMembers reads them and hands the results to
 * the base-class injectors.
 */
package com.example.module_enterprise.mvp.ui.fragment;

import com.example.module_enterprise.mvp.presenter.MinePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.jess.arms.base.Unused;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<Unused> mUnusedProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUnusedProvider = mUnusedProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider, mUnusedProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Both values come from provider calls made at injection time, not at construction, so each
    // injected fragment triggers its own pair of get() calls.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseLazyLoadFragment_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
  }
}
