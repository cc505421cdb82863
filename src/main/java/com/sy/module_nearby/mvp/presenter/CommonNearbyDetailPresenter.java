/*
 * Connects the detail panel's view to its model through the base presenter and holds the injected
 * error handler and application. onDestroy clears both after the base cleanup, so the presenter
 * keeps neither once the panel is gone.
 */
package com.sy.module_nearby.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_nearby.mvp.contract.CommonNearbyDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the nearby detail panel, which loads nothing of its own.
 */
@FragmentScope
public class CommonNearbyDetailPresenter extends BasePresenter<CommonNearbyDetailContract.Model, CommonNearbyDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public CommonNearbyDetailPresenter(CommonNearbyDetailContract.Model model, CommonNearbyDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
