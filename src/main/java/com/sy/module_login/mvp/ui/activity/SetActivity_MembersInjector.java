/*
 * Gives a SetActivity its presenter. The provider kept at construction is asked for a SetPresenter
 * on each injectMembers call, and the result is passed to the base activity's injector.
 */
package com.sy.module_login.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_login.mvp.presenter.SetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
            private final Provider<SetPresenter> mPresenterProvider;

      public SetActivity_MembersInjector(Provider<SetPresenter> mPresenterProvider) {
            this.mPresenterProvider = mPresenterProvider;
      }

      public static MembersInjector<SetActivity> create(Provider<SetPresenter> mPresenterProvider) {
            return new SetActivity_MembersInjector(mPresenterProvider);
      }

      @Override
      public void injectMembers(SetActivity instance) {
            // get() is called once per injection.
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
      }
}
