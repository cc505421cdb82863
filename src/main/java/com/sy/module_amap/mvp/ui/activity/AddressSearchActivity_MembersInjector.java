/*
 * Injects the presenter into AddressSearchActivity for Dagger. The constructor or create stores a
 * presenter Provider, and each injectMembers call gets a presenter from it and passes it to the
 * base activity's injectMPresenter. Injection has to happen before the activity uses its
 * presenter.
 */
package com.sy.module_amap.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_amap.mvp.presenter.AddressSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSearchActivity_MembersInjector implements MembersInjector<AddressSearchActivity> {

    private final Provider<AddressSearchPresenter> mPresenterProvider;

    public AddressSearchActivity_MembersInjector(
        Provider<AddressSearchPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddressSearchActivity> create(
            Provider<AddressSearchPresenter> mPresenterProvider) {
        return new AddressSearchActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddressSearchActivity instance) {
        // The Provider decides whether each call returns a new presenter or a shared one.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
