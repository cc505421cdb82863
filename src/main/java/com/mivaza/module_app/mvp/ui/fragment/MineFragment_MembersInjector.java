/*
 * Sets two members on a MineFragment. The constructor or create() stores a MinePresenter provider
 * and an Unused provider. injectMembers then takes one value from each and passes them to two base
 * injectors. The presenter goes through BaseFragment_MembersInjector, and the Unused value goes
 * through BaseLazyLoadFragment_MembersInjector. This shows that the fragment receives fields
 * declared at two levels of its base-type hierarchy.
 */
package com.mivaza.module_app.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.jess.arms.base.Unused;
import com.mivaza.module_app.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // The presenter is set before the Unused member, and the two providers are queried
    // independently of each other.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // If either provider throws, the injection stops there. A failure on this line leaves the
    // presenter already set.
    BaseLazyLoadFragment_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
  }
}
