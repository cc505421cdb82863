package com.sy.module_login.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_login.mvp.contract.GestureSetContract;

import javax.inject.Inject;

/**
 * Presenter of setting a gesture password. The screen does its work itself, so the presenter only joins its model
 * and view.
 */
@ActivityScope
public class GestureSetPresenter extends BasePresenter<GestureSetContract.Model, GestureSetContract.View> {

    @Inject
    public GestureSetPresenter(GestureSetContract.Model model, GestureSetContract.View rootView) {
        super(model, rootView);
    }
}
