package com.sy.government.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.government.mvp.contract.AdvertiseContract;

import javax.inject.Inject;

/**
 * 启动广告: the screen loads its image itself, so the presenter makes no request.
 */
@ActivityScope
public class AdvertisePresenter extends BasePresenter<AdvertiseContract.Model, AdvertiseContract.View> {

    @Inject
    public AdvertisePresenter(AdvertiseContract.Model model, AdvertiseContract.View rootView) {
        super(model, rootView);
    }
}
