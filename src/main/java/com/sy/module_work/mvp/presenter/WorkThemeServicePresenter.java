package com.sy.module_work.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_work.mvp.contract.WorkThemeServiceContract;

import javax.inject.Inject;

/**
 * 主题服务: the items come with the Intent, so no request is made.
 */
@ActivityScope
public class WorkThemeServicePresenter extends BasePresenter<WorkThemeServiceContract.Model, WorkThemeServiceContract.View> {

    @Inject
    public WorkThemeServicePresenter(WorkThemeServiceContract.Model model, WorkThemeServiceContract.View rootView) {
        super(model, rootView);
    }
}
