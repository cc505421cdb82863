/*
 * Dagger members injector for ScanerCodeActivity: it keeps a provider of ScanerCodePresenter and,
 * on each injectMembers call, takes one presenter from it and passes it to the base activity's
 * injection helper, so the inherited presenter field is filled.
 */
package com.sy.module_code.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_code.mvp.presenter.ScanerCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanerCodeActivity_MembersInjector implements MembersInjector<ScanerCodeActivity> {
    private final Provider<ScanerCodePresenter> mPresenterProvider;

    public ScanerCodeActivity_MembersInjector(Provider<ScanerCodePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ScanerCodeActivity> create(Provider<ScanerCodePresenter> mPresenterProvider) {
        return new ScanerCodeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ScanerCodeActivity instance) {
        // get() is called on every injection, so the provider's scope decides whether activities
        // share a presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
