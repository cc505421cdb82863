package com.sy.module_login.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_login.mvp.contract.SetContract;

import javax.inject.Inject;

/**
 * Presenter of the login settings. The screen does its work itself, so the presenter only joins its model
 * and view.
 */
@ActivityScope
public class SetPresenter extends BasePresenter<SetContract.Model, SetContract.View> {

    @Inject
    public SetPresenter(SetContract.Model model, SetContract.View rootView) {
        super(model, rootView);
    }
}
