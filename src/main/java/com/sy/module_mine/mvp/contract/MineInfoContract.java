/*
 * Loads user info for showData and declares two groups of identity calls. The first is getWiiAuth,
 * which here takes a RequestWiiAuthBody instead of a raw RequestBody, plus getWiiLiving with a
 * cert token; the second is getJWTToken, getCtidAccessToken and getCtidUserInfo.
 */
package com.sy.module_mine.mvp.contract;

import cn.weijing.sdk.wiiauth.entities.LvdtRequestContent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.RequestWiiAuthBody;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.event.CtidTokenBean;
import com.sy.commonsdk.event.CtidUserInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface MineInfoContract {
    interface View extends IView {

        void showData(UserInfoBean userInfoBean);

        /**
         * Takes an LvdtRequestContent from the SDK entities, a type that none of this Model's
         * requests return.
         */
        void launchAuth(LvdtRequestContent requestContent);

        /**
         * Receives level as a String, while LicenseContract's getWiiUserInfo takes its level as an
         * int.
         */
        void upgradeLevel(String name, String idCard, String level);

        void reqCtidAuth(String name, String idCard);
    }

    interface Model extends IModel {

        Observable<HttpResponse<UserInfoBean>> getUserInfo();

        Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestWiiAuthBody requestWiiAuth);

        Observable<HttpResponse<String>> getWiiLiving(String certToken);

        Observable<HttpResponse<String>> getJWTToken();

        Observable<HttpResponse<CtidTokenBean>> getCtidAccessToken(RequestBody requestCtidToken);

        Observable<HttpResponse<CtidUserInfoBean>> getCtidUserInfo(RequestBody requestCtidInfo);
    }
}
