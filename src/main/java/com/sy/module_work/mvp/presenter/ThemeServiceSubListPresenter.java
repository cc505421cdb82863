package com.sy.module_work.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_work.mvp.contract.ThemeServiceSubListContract;

import javax.inject.Inject;

/**
 * 主题服务子列表: the list comes with the Intent, so no request is made.
 */
@ActivityScope
public class ThemeServiceSubListPresenter extends BasePresenter<ThemeServiceSubListContract.Model, ThemeServiceSubListContract.View> {

    @Inject
    public ThemeServiceSubListPresenter(ThemeServiceSubListContract.Model model, ThemeServiceSubListContract.View rootView) {
        super(model, rootView);
    }
}
