package com.sy.module_login.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_login.mvp.contract.VerifyFailContract;

import javax.inject.Inject;

/**
 * Presenter of the fingerprint failure. The screen does its work itself, so the presenter only joins its model
 * and view.
 */
@ActivityScope
public class VerifyFailPresenter extends BasePresenter<VerifyFailContract.Model, VerifyFailContract.View> {

    @Inject
    public VerifyFailPresenter(VerifyFailContract.Model model, VerifyFailContract.View rootView) {
        super(model, rootView);
    }
}
