package com.sy.module_work.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_work.mvp.contract.WorkMoreServiceContract;

import javax.inject.Inject;

/**
 * 更多专题: the items come with the Intent, so no request is made.
 */
@ActivityScope
public class WorkMoreServicePresenter extends BasePresenter<WorkMoreServiceContract.Model, WorkMoreServiceContract.View> {

    @Inject
    public WorkMoreServicePresenter(WorkMoreServiceContract.Model model, WorkMoreServiceContract.View rootView) {
        super(model, rootView);
    }
}
