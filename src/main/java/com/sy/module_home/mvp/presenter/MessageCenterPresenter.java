/*
 * Drives the message centre through three calls. One loads a single page of messages, one marks
 * every message read, and one marks a single message read and then opens the target it jumps to.
 * Requests run on the io scheduler, deliver on the main thread and are bound to the view's
 * lifecycle; network errors go to the injected RxErrorHandler. Paging state lives in the caller's
 * RequestMessageListBody, not here, so each call loads just the page that body names.
 */
package com.sy.module_home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.module_home.mvp.contract.MessageCenterContract;
import com.sy.module_home.mvp.model.entity.MassageListBean;
import com.sy.module_home.mvp.model.entity.RequestMessageListBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 消息中心: pages of messages, marking one or all read.
 */
@ActivityScope
public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.Model, MessageCenterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public MessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * The page asked by body; a failed answer shows its message and the empty view (null data).
     */
    public void getMassageList(RequestMessageListBody body) {
        // The first subscribeOn sends the request to io. The later subscribeOn(mainThread) makes
        // doOnSubscribe run on the main thread, so showLoading can touch views. doFinally hides
        // the loading indicator after success, error or disposal.
        mModel.getMesssageList(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<MassageListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<MassageListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.showData(null);
                        }
                    }
                });
    }

    public void readAll() {
        mModel.readAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isSuccess()) {
                            mRootView.readAllResponse();
                        } else {
                            // A refused request leaves the list as it is and shows the server's
                            // text.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Marks a message that jumps read, then opens its target; the home badge is told to refresh.
     */
    public void readMessage(String id, MassageListBean.ListBean item) {
        // id is sent as given, separately from item, which supplies only the navigation fields.
        mModel.readMessage(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isSuccess()) {
                            // Posted only on success, with the value 2 under the tag "homehome",
                            // so subscribers to that tag can refresh the badge.
                            EventBus.getDefault().post(Integer.valueOf(2), "homehome");
                        }
                        // Navigation happens for any answer that reaches onNext, refused or not; a
                        // network error ends in onError and opens nothing. The message's title,
                        // jump type, route and params become a MattersBean so that the shared
                        // matter navigation can open the target.
                        MattersBean bean = new MattersBean();
                        bean.setMainName(item.getTitle());
                        bean.setRouteType(String.valueOf(item.getJumpType()));
                        bean.setUrl(item.getRoute());
                        bean.setParams(item.getParam());
                        ARouterUtils.navigationMatter(mApplication, bean);
                    }
                });
    }
}
