/*
 * Declares a code screen's requests: code info from a string map, getWiiAuth, sign user info by
 * token, an isAuth string for a user type, and fetching and submitting a CodeLicenseBean.
 * getCodeLicense returns the CodeLicenseBean type that showDialog displays and submitLicense sends
 * back.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.CodeBean;
import com.sy.commonsdk.entity.module.CodeInfoBean;
import com.sy.module_mine.mvp.model.entity.CodeLicenseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CodeContract {
    interface View extends IView {

        void showCode(String s);

        void showData(CodeBean codeBean);

        void getWiiUserInfo(WiiUserInfoBean userInfoBean);

        void showDialog(CodeLicenseBean codeLicenseBean);

        void submitSuccess(String message);

        void isAuth(String isAuth);

    }

    interface Model extends IModel {

        /**
         * Returns a CodeInfoBean, while the View's showData takes a CodeBean and showCode a
         * String, so the result is reshaped before it reaches the View.
         */
        Observable<HttpResponse<CodeInfoBean>> getCode(Map<String, String> map);

        Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestBody requestBody);

        Observable<HttpResponse> submitLicense(CodeLicenseBean codeLicenseBean);

        Observable<HttpResponse<String>> getIsAuth(String userType);

        Observable<HttpResponse<AuthUserInfo>> getSignUserInfo(String token);

        Observable<HttpResponse<CodeLicenseBean>> getCodeLicense(String userType, String authCode);

    }
}
