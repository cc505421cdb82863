/*
 * Loads a topic's detail and manages the user's favourite of it by subscribing to the model's
 * Observables and passing results to the view. Every request is put through RxUtil.applySchedulers
 * and subscribed with an ErrorHandleSubscriber, so stream errors go to the injected RxErrorHandler
 * while onNext only sorts success from failure. The view's favourite callbacks form a cycle:
 * isCollect reports the current favourite, addCollect returns the new one, and deleteCollect takes
 * that favourite's rowkey.
 */
package com.sy.module_topic.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_topic.mvp.contract.TopicContract;
import com.sy.module_topic.mvp.model.entity.CollectBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * A topic or area page: its matter tree and the user's favourite of it.
 */
@ActivityScope
public class TopicPresenter extends BasePresenter<TopicContract.Model, TopicContract.View> {
    /**
     * Given to each ErrorHandleSubscriber, which hands it any error the request stream emits.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger injects the fields above after this constructor has run.
     */
    @Inject
    public TopicPresenter(TopicContract.Model model, TopicContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the app-wide injected objects once super.onDestroy has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getTopicDetail(String id) {
        // The view is given to applySchedulers; the result is shown only when both success and
        // non-null data hold.
        mModel.getTopicDetail(id)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<MattersBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<MattersBean> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void isCollect(String module, String relId, String userId) {
        // Unlike the other requests, this one passes false as applySchedulers' second argument.
        mModel.isCollect(module, relId, userId)
                .compose(RxUtil.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<CollectBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<CollectBean> response) {
                        if (response.isSuccess()) {
                            // The data may be null when there is no favourite; the view receives
                            // it as is. A failed response is dropped without a message.
                            mRootView.isCollect(response.getData());
                        }
                    }
                });
    }

    public void addCollect(CollectBean bean) {
        mModel.addCollect(bean)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<CollectBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<CollectBean> response) {
                        if (response.isSuccess()) {
                            // Hands the view the favourite from the response data; its rowkey is
                            // what deleteCollect later needs.
                            mRootView.addCollectResponse(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void deleteCollect(String rowkey) {
        // Success carries no data, so the view is only told that the delete is done.
        mModel.deleteCollect(rowkey)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isSuccess()) {
                            mRootView.deleteCollectResponse();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
