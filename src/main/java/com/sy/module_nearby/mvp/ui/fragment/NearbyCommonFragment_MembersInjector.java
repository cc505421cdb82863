/*
 * Supplies a NearbyCommonFragment with its dependencies. Two providers are kept: one for the
 * presenter and one for an Unused instance. Each injectMembers call resolves a fresh value from
 * each provider and passes it to the matching static helper of BaseFragment_MembersInjector and
 * BaseLazyLoadFragment_MembersInjector, which set the fields declared on those base classes.
 */
package com.sy.module_nearby.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.jess.arms.base.Unused;
import com.sy.module_nearby.mvp.presenter.NearbyCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyCommonFragment_MembersInjector implements MembersInjector<NearbyCommonFragment> {
  private final Provider<NearbyCommonPresenter> mPresenterProvider;

  private final Provider<Unused> mUnusedProvider;

  public NearbyCommonFragment_MembersInjector(
      Provider<NearbyCommonPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUnusedProvider = mUnusedProvider;
  }

  /**
   * Static factory used by the Dagger component; it has the same effect as calling the
   * constructor.
   */
  public static MembersInjector<NearbyCommonFragment> create(
      Provider<NearbyCommonPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider) {
    return new NearbyCommonFragment_MembersInjector(mPresenterProvider, mUnusedProvider);
  }

  @Override
  public void injectMembers(NearbyCommonFragment instance) {
    // The presenter is set first, then the Unused field of the lazy-load base; both are resolved
    // at injection time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseLazyLoadFragment_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
  }
}
