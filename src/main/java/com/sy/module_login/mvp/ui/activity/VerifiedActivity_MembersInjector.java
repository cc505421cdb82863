/*
 * Gives a VerifiedActivity its presenter. The stored provider is asked for a VerifiedPresenter on
 * each injectMembers call, and the presenter is passed to the base activity's injector.
 */
package com.sy.module_login.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_login.mvp.presenter.VerifiedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifiedActivity_MembersInjector implements MembersInjector<VerifiedActivity> {
      private final Provider<VerifiedPresenter> mPresenterProvider;

      public VerifiedActivity_MembersInjector(Provider<VerifiedPresenter> mPresenterProvider) {
            this.mPresenterProvider = mPresenterProvider;
      }

      public static MembersInjector<VerifiedActivity> create(Provider<VerifiedPresenter> mPresenterProvider) {
            return new VerifiedActivity_MembersInjector(mPresenterProvider);
      }

      @Override
      public void injectMembers(VerifiedActivity instance) {
            // get() runs on every injection; scoping decides whether instances repeat.
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
      }
}
