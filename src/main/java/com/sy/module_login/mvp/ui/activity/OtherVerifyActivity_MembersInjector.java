/*
 * Gives an OtherVerifyActivity its presenter. The stored provider is asked for an
 * OtherVerifyPresenter on each injectMembers call, and the result goes to the base activity's
 * injector.
 */
package com.sy.module_login.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_login.mvp.presenter.OtherVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherVerifyActivity_MembersInjector implements MembersInjector<OtherVerifyActivity> {
            private final Provider<OtherVerifyPresenter> mPresenterProvider;

      public OtherVerifyActivity_MembersInjector(Provider<OtherVerifyPresenter> mPresenterProvider) {
            this.mPresenterProvider = mPresenterProvider;
      }

      public static MembersInjector<OtherVerifyActivity> create(Provider<OtherVerifyPresenter> mPresenterProvider) {
            return new OtherVerifyActivity_MembersInjector(mPresenterProvider);
      }

      @Override
      public void injectMembers(OtherVerifyActivity instance) {
            // get() runs on every injection; scoping of the provider decides whether the presenter
            // is new or shared.
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
      }
}
