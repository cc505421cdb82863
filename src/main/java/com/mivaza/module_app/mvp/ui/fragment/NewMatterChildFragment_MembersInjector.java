/*
 * Sets the members of a NewMatterChildFragment in the same way as MineFragment. injectMembers
 * takes a NewMatterChildPresenter from its provider and sets it through
 * BaseFragment_MembersInjector.injectMPresenter. It then takes an Unused value and sets it through
 * BaseLazyLoadFragment_MembersInjector.injectMUnused. Both providers are fixed when the object is
 * built, so every later call reuses them.
 */
package com.mivaza.module_app.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.jess.arms.base.Unused;
import com.mivaza.module_app.mvp.presenter.NewMatterChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewMatterChildFragment_MembersInjector implements MembersInjector<NewMatterChildFragment> {
  private final Provider<NewMatterChildPresenter> mPresenterProvider;

  private final Provider<Unused> mUnusedProvider;

  public NewMatterChildFragment_MembersInjector(
      Provider<NewMatterChildPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUnusedProvider = mUnusedProvider;
  }

  public static MembersInjector<NewMatterChildFragment> create(
      Provider<NewMatterChildPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider) {
    return new NewMatterChildFragment_MembersInjector(mPresenterProvider, mUnusedProvider);
  }

  @Override
  public void injectMembers(NewMatterChildFragment instance) {
    // The presenter is set first and the Unused member second.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each call queries this provider again, so repeated injection of the same fragment can assign
    // a different value if the provider is unscoped.
    BaseLazyLoadFragment_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
  }
}
