/*
 * Presenter with no behaviour of its own; it only passes the injected model and view to
 * BasePresenter, scoped to one activity.
 */
package com.sy.module_news.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_news.mvp.contract.TestContract;

import javax.inject.Inject;

@ActivityScope
public class TestPresenter extends BasePresenter<TestContract.Model, TestContract.View> {

    @Inject
    public TestPresenter(TestContract.Model model, TestContract.View rootView) {
        super(model, rootView);
    }
}
