/*
 * Injects an EnterpriseMineFragment by asking two stored providers for an EnterpriseMinePresenter
 * and an Unused value. It does not write the fields itself but passes each value to the static
 * injector of the base class that declares the field.
 */
package com.example.module_enterprise.mvp.ui.fragment;

import com.example.module_enterprise.mvp.presenter.EnterpriseMinePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.jess.arms.base.Unused;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseMineFragment_MembersInjector implements MembersInjector<EnterpriseMineFragment> {
  private final Provider<EnterpriseMinePresenter> mPresenterProvider;

  private final Provider<Unused> mUnusedProvider;

  public EnterpriseMineFragment_MembersInjector(
      Provider<EnterpriseMinePresenter> mPresenterProvider, Provider<Unused> mUnusedProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUnusedProvider = mUnusedProvider;
  }

  public static MembersInjector<EnterpriseMineFragment> create(
      Provider<EnterpriseMinePresenter> mPresenterProvider, Provider<Unused> mUnusedProvider) {
    return new EnterpriseMineFragment_MembersInjector(mPresenterProvider, mUnusedProvider);
  }

  @Override
  public void injectMembers(EnterpriseMineFragment instance) {
    // Order matches the class hierarchy: the presenter field from BaseFragment, then the Unused
    // field from BaseLazyLoadFragment; a fresh get() is made on each call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseLazyLoadFragment_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
  }
}
