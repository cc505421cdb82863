/*
 * Loads the more-services screen in two chained requests. getConfiguration fetches the sections
 * under an id, and on a non-empty answer getModuleList fetches the services of all those sections
 * at once. The view gets the sections and the per-section service lists together. Each request has
 * its own loading indicator, is bound to the view's lifecycle and sends network errors to the
 * injected RxErrorHandler. The static helper turns one service into a list item and marks it when
 * it is among the user's own.
 */
package com.sy.module_home.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sy.commonsdk.entity.ConfigurationBean;
import com.sy.commonsdk.entity.ConfigurationListMoreCacheBean;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.utils.TangramHelper;
import com.sy.module_home.mvp.contract.MoreServiceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 更多服务: the sections under one configuration id, then the services of each section, in the
 * sections' order.
 */
@ActivityScope
public class MoreServicePresenter extends BasePresenter<MoreServiceContract.Model, MoreServiceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public MoreServicePresenter(MoreServiceContract.Model model, MoreServiceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * A service as a list item, marked as one of "my services" when mine holds its id.
     */
    public static TangramItemBean getTangramIten2Module(String styleValue, ModuleBean moduleBean, List<TangramItemBean> mine) {
        // TangramHelper does the conversion; this method only adds the mine flag.
        TangramItemBean item = TangramHelper.getTangramIten2Module(styleValue, moduleBean);
        // A null mine leaves the item unmarked. Matching compares ids exactly and stops at the
        // first hit, and entries that are null or have an empty id never match. For example, with
        // mine ids "7" and "9", an item with id "9" is marked and one with id "09" is not.
        if (mine != null) {
            for (TangramItemBean bean : mine) {
                if (bean != null && !TextUtils.isEmpty(bean.getId()) && bean.getId().equals(item.getId())) {
                    item.setMineService(true);
                    break;
                }
            }
        }
        return item;
    }

    public void getConfiguration(String id) {
        mModel.getConfiguration(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ConfigurationListMoreCacheBean>(mErrorHandler) {
                    @Override
                    public void onNext(ConfigurationListMoreCacheBean response) {
                        // A successful but null or empty section list ends here: the loading
                        // indicator is hidden and nothing is shown or said.
                        if (response.isSuccess() && response.getData() != null && !response.getData().isEmpty()) {
                            getModuleList(response.getData());
                        } else if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The services of all sections in one request (ids joined by ","), one list per section.
     */
    private void getModuleList(List<ConfigurationBean> configurations) {
        List<String> ids = new ArrayList<>();
        for (ConfigurationBean configuration : configurations) {
            // Ids are taken in the sections' order, so sections 3, 5 and 8 give "3,5,8", and the
            // answer's lists can be paired with the sections by position.
            ids.add(String.valueOf(configuration.getId()));
        }
        mModel.getModuleList(TextUtils.join(",", ids))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<List<ModuleBean>>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<List<List<ModuleBean>>> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            // The same configurations list this method received goes to the view
                            // with the answer; a refusal or null data shows the server's message
                            // instead.
                            mRootView.showData(configurations, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
