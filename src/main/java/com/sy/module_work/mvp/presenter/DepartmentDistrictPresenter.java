/*
 * Loads the modules for one configuration id through the model and hands the view a single flat
 * list. The request runs on an io thread, while the loading indicator is shown and hidden on the
 * main thread. The stream is bound to the view's lifecycle, and errors go to the injected
 * RxErrorHandler.
 */
package com.sy.module_work.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.module_work.mvp.contract.DepartmentDistrictContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 部门|区县服务: the modules of one configuration id.
 */
@FragmentScope
public class DepartmentDistrictPresenter extends BasePresenter<DepartmentDistrictContract.Model, DepartmentDistrictContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public DepartmentDistrictPresenter(DepartmentDistrictContract.Model model, DepartmentDistrictContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected handler and application so the
     * presenter no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * One id is asked, so the lists of the answer (one per id) are joined into the one list shown.
     */
    public void getData(String id) {
        // The first subscribeOn keeps the request on io, and the second makes doOnSubscribe, and
        // so showLoading, run on the main thread; doFinally hides the indicator on success, error
        // or disposal.
        mModel.getModuleList(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<List<ModuleBean>>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<List<List<ModuleBean>>> response) {
                        // Starts empty so the view is always handed a list, which stays empty on a
                        // failed answer or null data; for data [[a, b], null, [c]] the result is
                        // [a, b, c].
                        List<ModuleBean> modules = new ArrayList<>();
                        if (response.isSuccess() && response.getData() != null) {
                            for (List<ModuleBean> list : response.getData()) {
                                if (list != null) modules.addAll(list);
                            }
                        } else if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                        mRootView.showData(modules);
                    }
                });
    }
}
