/*
 * Gives a GestureValidateActivity its presenter. The provider passed in at construction is asked
 * for a presenter on each injectMembers call, and that presenter is handed to the base activity's
 * injector.
 */
package com.sy.module_login.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_login.mvp.presenter.GestureValidatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GestureValidateActivity_MembersInjector implements MembersInjector<GestureValidateActivity> {
      private final Provider<GestureValidatePresenter> mPresenterProvider;

      public GestureValidateActivity_MembersInjector(Provider<GestureValidatePresenter> mPresenterProvider) {
            this.mPresenterProvider = mPresenterProvider;
      }

      public static MembersInjector<GestureValidateActivity> create(Provider<GestureValidatePresenter> mPresenterProvider) {
            return new GestureValidateActivity_MembersInjector(mPresenterProvider);
      }

      @Override
      public void injectMembers(GestureValidateActivity instance) {
            // get() is called on every injection; whether it yields a new or a shared presenter
            // depends on how the provider is scoped.
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
      }
}
