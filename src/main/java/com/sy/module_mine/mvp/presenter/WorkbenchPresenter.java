/*
 * Builds the workbench's entry list in memory: getData returns a new list of three MattersBean
 * items on each call, with no request to the model, and the view decides how to show and open
 * them.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_mine.mvp.contract.WorkbenchContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 工作台: the code's management screens, each opened by its route with the code's user type.
 */
@ActivityScope
public class WorkbenchPresenter extends BasePresenter<WorkbenchContract.Model, WorkbenchContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public WorkbenchPresenter(WorkbenchContract.Model model, WorkbenchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A fresh ArrayList per call, so the caller may change it without affecting later calls; items
     * come in the order they are added.
     */
    public List<MattersBean> getData() {
        List<MattersBean> list = new ArrayList<>();
        // Every entry uses the same leading 0, 1 and "1"; only the title and the route path
        // differ, e.g. "/mine/WorkQueryActivity" for 办事查询.
        list.add(new MattersBean(0, "授权管理", 1, "1", "/mine/AuthManageActivity"));
        list.add(new MattersBean(0, "常用办事信息", 1, "1", "/mine/WorkInfoActivity"));
        list.add(new MattersBean(0, "办事查询", 1, "1", "/mine/WorkQueryActivity"));
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
