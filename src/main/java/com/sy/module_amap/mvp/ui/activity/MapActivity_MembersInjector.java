/*
 * Injects the presenter into MapActivity for Dagger. A Provider is stored when the injector is
 * built, and each injectMembers call gets a MapPresenter from it and sets it through the base
 * activity's injectMPresenter.
 */
package com.sy.module_amap.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_amap.mvp.presenter.MapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {

    private final Provider<MapPresenter> mPresenterProvider;

    public MapActivity_MembersInjector(
        Provider<MapPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MapActivity> create(
            Provider<MapPresenter> mPresenterProvider) {
        return new MapActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MapActivity instance) {
        // The Provider decides whether each call returns a new presenter or a shared one.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
