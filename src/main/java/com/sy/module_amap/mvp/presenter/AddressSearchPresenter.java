package com.sy.module_amap.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_amap.mvp.contract.AddressSearchContract;

import javax.inject.Inject;

/**
 * The address picker works on the map SDK directly, so its presenter has no requests.
 */
@ActivityScope
public class AddressSearchPresenter extends BasePresenter<AddressSearchContract.Model, AddressSearchContract.View> {

    @Inject
    public AddressSearchPresenter(AddressSearchContract.Model model, AddressSearchContract.View rootView) {
        super(model, rootView);
    }
}
