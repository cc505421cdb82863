/*
 * Declares getCode, getWiiAuth and getSignUserInfo. getCode's CodeInfoBean can reach the View only
 * as a String through showCode, and getWiiAuth's WiiUserInfoBean through getWiiUserInfo.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.CodeInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CodeSynopsisContract {
    interface View extends IView {

        void showCode(String s);


        void getWiiUserInfo(WiiUserInfoBean userInfoBean);

    }

    interface Model extends IModel {

        Observable<HttpResponse<CodeInfoBean>> getCode(Map<String, String> map);

        Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestBody requestBody);

        /**
         * No View callback here takes an AuthUserInfo, so this token lookup has no matching
         * display method.
         */
        Observable<HttpResponse<AuthUserInfo>> getSignUserInfo(String token);
    }
}
