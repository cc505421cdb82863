package com.sy.module_work.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_work.mvp.contract.WorkContract;

import javax.inject.Inject;

/**
 * 办事: hosts the personal and enterprise tabs, which load their own data.
 */
@FragmentScope
public class WorkPresenter extends BasePresenter<WorkContract.Model, WorkContract.View> {

    @Inject
    public WorkPresenter(WorkContract.Model model, WorkContract.View rootView) {
        super(model, rootView);
    }
}
