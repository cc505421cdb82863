/*
 * Ties BridgeWebviewContract's model and view together for its screen and defines nothing beyond
 * the injected constructor.
 */
package com.sy.module_web.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_web.mvp.contract.BridgeWebviewContract;

import javax.inject.Inject;

@ActivityScope
public class BridgeWebviewPresenter extends BasePresenter<BridgeWebviewContract.Model, BridgeWebviewContract.View> {

    /**
     * Built by Dagger in activity scope; BasePresenter keeps the model and view it receives.
     */
    @Inject
    public BridgeWebviewPresenter(BridgeWebviewContract.Model model, BridgeWebviewContract.View rootView) {
        super(model, rootView);
    }
}
