/*
 * Loads one message's detail, marks it read, and reports how long it was read to the analytics
 * endpoint. getMessageDetail picks the request by type and shows a loading indicator around it.
 * readMessage and policyVisits fire and forget, and their answers are ignored. The detail and read
 * requests are bound to the view's lifecycle and send errors to the injected RxErrorHandler; the
 * report instead goes through RxUtil.all_io and CommonSubscriber. Nothing is kept between calls,
 * so the view decides when each one is made.
 */
package com.sy.module_home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.util.AppUtils;
import com.sy.commonsdk.util.EncryptUtils;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.commonsdk.utils.CommonSubscriber;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_home.mvp.contract.MessageDetailContract;
import com.sy.module_home.mvp.model.entity.FeedbackDetailBean;
import com.sy.module_home.mvp.model.entity.JPushDetailBean;
import com.sy.module_home.mvp.model.entity.RequestFeedbackDetailBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 消息详情: a pushed article (type 1) or a feedback question with its reply; reports how long it was
 * read.
 */
@ActivityScope
public class MessageDetailPresenter extends BasePresenter<MessageDetailContract.Model, MessageDetailContract.View> {
    /**
     * Signing key of the analytics reports, the same as that of BuriedPointHelper.policyVisits.
     */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public MessageDetailPresenter(MessageDetailContract.Model model, MessageDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    public void getMessageDetail(int type, String recordId) {
        // Only type 1 asks for the pushed article by recordId. Every other value, including 0 for
        // feedback replies, asks for the feedback record wrapped in a RequestFeedbackDetailBody.
        if (1 == type) {
            mModel.getJPushDetail(recordId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<HttpResponse<JPushDetailBean>>(mErrorHandler) {
                        @Override
                        public void onNext(HttpResponse<JPushDetailBean> response) {
                            if (response.isSuccess() && response.getData() != null) {
                                mRootView.showDataJPushDetail(response.getData());
                            } else {
                                // Reached both for a refusal and for a successful answer with null
                                // data, so in the second case the view shows whatever msg holds.
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    });
        } else {
            mModel.getFeedbackDetail(new RequestFeedbackDetailBody(recordId))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<HttpResponse<FeedbackDetailBean>>(mErrorHandler) {
                        @Override
                        public void onNext(HttpResponse<FeedbackDetailBean> response) {
                            if (response.isSuccess() && response.getData() != null) {
                                mRootView.showDataFeedbackDetail(response.getData());
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    });
        }
    }

    public void readMessage(String id) {
        // The answer is ignored: the page neither waits for the read nor reacts to it, and
        // failures only reach mErrorHandler.
        mModel.readMessage(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                    }
                });
    }

    /**
     * Reports the seconds the message was read, signed as the other analytics reports:
     * md5(md5(signId + key) + md5(signTime + key) + key), every digest in lower case.
     */
    public void policyVisits(String id, String title, long seconds) {
        Map<String, Object> body = new HashMap<>();
        // versionType turns the current version into a string; deviceType is always "1" and
        // version is the app's version name.
        body.put("versionType", String.valueOf(GlobalHelper.INSTANCE.getCurrentVersion()));
        body.put("deviceType", "1");
        body.put("version", AppUtils.getAppVersionName());
        body.put("policyAdviceId", id);
        body.put("policyAdviceName", title);
        // watchTime goes as a long number of seconds, unlike the string fields above.
        body.put("watchTime", seconds);
        // signId is a fresh random UUID and signTime the current milliseconds, so each report
        // carries a different signCode. Both are sent in plain beside signCode.
        String signId = UUID.randomUUID().toString();
        String signTime = String.valueOf(System.currentTimeMillis());
        // Each inner digest is lower-cased before the two are joined, because the outer digest
        // depends on their exact case. The key itself is never sent.
        String signCode = EncryptUtils.encryptMD5ToString(EncryptUtils.encryptMD5ToString(signId + SIGN_KEY).toLowerCase()
                + EncryptUtils.encryptMD5ToString(signTime + SIGN_KEY).toLowerCase() + SIGN_KEY).toLowerCase();
        // The body map is nested under "body", and the three signing fields sit beside it at the
        // top level of the request body.
        mModel.policyVisits(RxMapBuild.created().put("body", body).put("signId", signId).put("signTime", signTime)
                .put("signCode", signCode).buildRequestBody())
                .compose(RxUtil.all_io())
                .subscribe(new CommonSubscriber<HttpResponse<HttpResponse>>() {
                    @Override
                    public void onNext(HttpResponse<HttpResponse> response) {
                    }
                });
    }
}
