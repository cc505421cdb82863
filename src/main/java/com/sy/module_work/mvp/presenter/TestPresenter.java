/*
 * Presenter for the test page: it only passes the injected model and view to the base presenter
 * and adds no behaviour of its own.
 */
package com.sy.module_work.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_work.mvp.contract.TestContract;

import javax.inject.Inject;

/**
 * 测试页: makes no request.
 */
@ActivityScope
public class TestPresenter extends BasePresenter<TestContract.Model, TestContract.View> {

    @Inject
    public TestPresenter(TestContract.Model model, TestContract.View rootView) {
        super(model, rootView);
    }
}
