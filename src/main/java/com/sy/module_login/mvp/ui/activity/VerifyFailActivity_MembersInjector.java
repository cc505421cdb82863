/*
 * Gives a VerifyFailActivity its presenter. The stored provider is asked for a VerifyFailPresenter
 * on each injectMembers call, and the presenter is handed to the base activity's injector.
 */
package com.sy.module_login.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_login.mvp.presenter.VerifyFailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyFailActivity_MembersInjector implements MembersInjector<VerifyFailActivity> {
      private final Provider<VerifyFailPresenter> mPresenterProvider;

      public VerifyFailActivity_MembersInjector(Provider<VerifyFailPresenter> mPresenterProvider) {
            this.mPresenterProvider = mPresenterProvider;
      }

      public static MembersInjector<VerifyFailActivity> create(Provider<VerifyFailPresenter> mPresenterProvider) {
            return new VerifyFailActivity_MembersInjector(mPresenterProvider);
      }

      @Override
      public void injectMembers(VerifyFailActivity instance) {
            // get() is called once per injection.
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
      }
}
