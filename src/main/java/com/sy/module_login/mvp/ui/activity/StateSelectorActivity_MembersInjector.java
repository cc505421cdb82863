/*
 * Gives a StateSelectorActivity its presenter through the stored provider. Unlike the sibling
 * injectors, this one hands the presenter to KBaseActivity_MembersInjector, so the target's
 * presenter field belongs to the KBaseActivity base.
 */
package com.sy.module_login.mvp.ui.activity;

import com.jess.arms.base.KBaseActivity_MembersInjector;
import com.sy.module_login.mvp.presenter.StateSelectorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateSelectorActivity_MembersInjector implements MembersInjector<StateSelectorActivity> {
        private final Provider<StateSelectorPresenter> mPresenterProvider;

        public StateSelectorActivity_MembersInjector(Provider<StateSelectorPresenter> mPresenterProvider) {
            this.mPresenterProvider = mPresenterProvider;
        }

        public static MembersInjector<StateSelectorActivity> create(Provider<StateSelectorPresenter> mPresenterProvider) {
            return new StateSelectorActivity_MembersInjector(mPresenterProvider);
        }

        @Override
        public void injectMembers(StateSelectorActivity instance) {
            // A presenter is fetched from the provider each time this runs and set through the
            // KBaseActivity injector.
            KBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        }
}
