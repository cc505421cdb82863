/*
 * Fills an AppealChildFragment's injected fields from two providers. injectMembers takes one
 * AppealChildPresenter and one Unused and passes each to the base-class injector that owns that
 * field. The providers are stored at construction and queried again on every injectMembers call.
 */
package com.example.module_enterprise.mvp.ui.fragment;

import com.example.module_enterprise.mvp.presenter.AppealChildPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.jess.arms.base.Unused;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealChildFragment_MembersInjector implements MembersInjector<AppealChildFragment> {
  private final Provider<AppealChildPresenter> mPresenterProvider;

  private final Provider<Unused> mUnusedProvider;

  public AppealChildFragment_MembersInjector(Provider<AppealChildPresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUnusedProvider = mUnusedProvider;
  }

  public static MembersInjector<AppealChildFragment> create(
      Provider<AppealChildPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider) {
    return new AppealChildFragment_MembersInjector(mPresenterProvider, mUnusedProvider);
  }

  @Override
  public void injectMembers(AppealChildFragment instance) {
    // The presenter goes in first through the BaseFragment injector, then the Unused value through
    // the lazy-load base injector; each get() asks its provider anew, so the binding's scope
    // decides whether instances are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseLazyLoadFragment_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
  }
}
