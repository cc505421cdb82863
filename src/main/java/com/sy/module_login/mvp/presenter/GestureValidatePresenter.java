package com.sy.module_login.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_login.mvp.contract.GestureValidateContract;

import javax.inject.Inject;

/**
 * Presenter of the gesture unlock. The screen does its work itself, so the presenter only joins its model
 * and view.
 */
@ActivityScope
public class GestureValidatePresenter extends BasePresenter<GestureValidateContract.Model, GestureValidateContract.View> {

    @Inject
    public GestureValidatePresenter(GestureValidateContract.Model model, GestureValidateContract.View rootView) {
        super(model, rootView);
    }
}
