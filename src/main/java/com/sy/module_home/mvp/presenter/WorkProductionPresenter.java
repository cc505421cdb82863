/*
 * Drives the enterprise pages in two flows. getUserType turns a sign-in token into the
 * enterprise's cid and chains into getIsVip, which asks for that cid's user type and hands the
 * type and the cid to the view. getCookie exchanges a token for the raw Retrofit response, stores
 * its Set-Cookie header and the current time in shared preferences, and gives the view the body
 * and the cookie. Each request shows a loading indicator around itself, is bound to the view's
 * lifecycle and sends network errors to the injected RxErrorHandler.
 */
package com.sy.module_home.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_home.mvp.contract.WorkProductionContract;
import com.sy.module_home.mvp.model.entity.UserTypeBean;
import com.sy.module_home.mvp.model.entity.WorkProductionCookieBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import retrofit2.Response;

/**
 * 复工复产/企业诉求: the signed-in enterprise (its credit code, cid) decides the tiles by its vip
 * level; a verified token is exchanged for the appeal site's cookie.
 */
@ActivityScope
public class WorkProductionPresenter extends BasePresenter<WorkProductionContract.Model, WorkProductionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public WorkProductionPresenter(WorkProductionContract.Model model, WorkProductionContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * The token of the legal-person sign-in gives the enterprise's cid, whose user type is asked.
     */
    public void getUserType(String token) {
        mModel.getSignUserInfo(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<AuthUserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<AuthUserInfo> response) {
                        // getIsVip runs only when the answer succeeded and carries a non-empty
                        // cid. Otherwise the server's message is shown, even for a success that
                        // has no cid.
                        if (response.isSuccess() && response.getData() != null && !TextUtils.isEmpty(response.getData().getCid())) {
                            getIsVip(response.getData().getCid());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getIsVip(String cid) {
        mModel.getUserType(cid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<UserTypeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<UserTypeBean> response) {
                        if (response.isSuccess()) {
                            // On success the data goes on even if null, together with the cid it
                            // was asked for.
                            mRootView.showUserView(response.getData(), cid);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * A successful exchange stores the cookie (work_production_status) and its time, which the
     * submit tile reuses for five minutes, and opens the resume page with it.
     */
    public void getCookie(String token) {
        mModel.getCookie(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<WorkProductionCookieBean>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<WorkProductionCookieBean> response) {
                        // isSuccessful means an HTTP 2xx status. The body must also be present,
                        // because its state is the token the resume page takes.
                        if (response.isSuccessful() && response.body() != null) {
                            // headers().get gives the last Set-Cookie value if several are sent,
                            // or null if there is none, and that value is stored as it is.
                            String cookie = response.headers().get("Set-Cookie");
                            DataHelper.setStringSF(mApplication, "work_production_status", cookie);
                            // The time is stored as epoch milliseconds in text, so a reader can
                            // compare it with currentTimeMillis to judge the cookie's age.
                            DataHelper.setStringSF(mApplication, "work_production_time", String.valueOf(System.currentTimeMillis()));
                            mRootView.CookieResp(response.body(), cookie);
                        } else {
                            // A non-2xx status or an empty body shows a fixed text rather than the
                            // server's and stores nothing, so any earlier cookie and time stay in
                            // place.
                            mRootView.showMessage("获取登录状态失败");
                        }
                    }
                });
    }
}
