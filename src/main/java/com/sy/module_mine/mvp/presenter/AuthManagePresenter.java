/*
 * Backs the authorisation screen. getData supplies the choice rows, getPosition turns the checked
 * row into an authType code, getAuthInfo loads the current settings with their licence list, and
 * addAuth sends the choice. The view loads first, lets the user check a row and licences, then
 * passes getPosition's result into addAuth. Row order in getData is what maps a position to a
 * code, so getData and getPosition must change together.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.CommonItemBean;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.AuthManageContract;
import com.sy.module_mine.mvp.model.entity.AuthContentBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 授权管理: the user's authorisation of the code (all, part or none of the licences, and for how long).
 */
@ActivityScope
public class AuthManagePresenter extends BasePresenter<AuthManageContract.Model, AuthManageContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public AuthManagePresenter(AuthManageContract.Model model, AuthManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The three rows, at positions 0, 1 and 2 for the auth types "1", "2" and "3".
     */
    public List<CommonItemBean> getData() {
        List<CommonItemBean> list = new ArrayList<>();
        list.add(new CommonItemBean("全部授权", ""));
        list.add(new CommonItemBean("部分授权", ""));
        list.add(new CommonItemBean("不授权", "办事时需手动提交材料"));
        return list;
    }

    /**
     * The auth type of the checked row ("1" to "3"), or "0" when none is checked.
     */
    public String getPosition(List<CommonItemBean> data) {
        // Returns at the first checked row, so if several rows are checked the lowest one wins.
        // For example, only index 1 checked gives "2". An empty list gives "0".
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()) {
                return String.valueOf(i + 1);
            }
        }
        return "0";
    }

    public void getAuthInfo(String userType) {
        mModel.getAuthInfo(userType)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<AuthContentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<AuthContentBean> response) {
                        // Data is checked for null before getElecLicense is called on it. The bean
                        // and its licence list then go to the view as two arguments.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showData(response.getData(), response.getData().getElecLicense());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Saves the authorisation: the part type ("2") sends the codes of the checked licences, the others send none.
     */
    public void addAuth(String userType, String authType, String authTerm, List<AuthContentBean.ElecLicenseBean> list) {
        // Codes are joined with commas and no trailing comma. Licences A (checked), B (unchecked)
        // and C (checked) give "A,C". A checked licence whose code is null is skipped.
        StringBuilder content = new StringBuilder();
        // For authType "1" or "3", or for a null list, content stays empty and "" is sent as
        // authContent.
        if ("2".equals(authType) && list != null) {
            for (AuthContentBean.ElecLicenseBean bean : list) {
                if (bean.isChecked() && bean.getAuthCode() != null) {
                    if (content.length() > 0) content.append(",");
                    content.append(bean.getAuthCode());
                }
            }
        }
        // authTerm is sent exactly as given; its value is not checked here.
        mModel.addAuth(RxMapBuild.created()
                        .put("userType", userType)
                        .put("authType", authType)
                        .put("authTerm", authTerm)
                        .put("authContent", content.toString())
                        .buildRequestBody())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isSuccess()) {
                            // On success the message is shown and killMyself closes the screen. A
                            // failed reply keeps the screen open with the server's message, so the
                            // user can submit again.
                            mRootView.showMessage("授权成功");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Base teardown first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
