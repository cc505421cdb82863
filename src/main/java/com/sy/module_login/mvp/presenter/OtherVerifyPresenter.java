package com.sy.module_login.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_login.mvp.contract.OtherVerifyContract;

import javax.inject.Inject;

/**
 * Presenter of the offer of a quick check after login. The screen does its work itself, so the presenter only joins its model
 * and view.
 */
@ActivityScope
public class OtherVerifyPresenter extends BasePresenter<OtherVerifyContract.Model, OtherVerifyContract.View> {

    @Inject
    public OtherVerifyPresenter(OtherVerifyContract.Model model, OtherVerifyContract.View rootView) {
        super(model, rootView);
    }
}
