/*
 * Declares the license screen's requests: the license list and count, binding a license, and two
 * groups of identity calls, one through getWiiAuth and getWiiLiving and one through getJWTToken,
 * getCtidAccessToken and getCtidUserInfo. The View receives the list and the count, plus callbacks
 * for those groups: getWiiUserInfo with a level, and reqCtidAuth and verifyByNetworkCode with the
 * idCard and userName strings.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.LicenseCountBean;
import com.sy.commonsdk.event.CtidTokenBean;
import com.sy.commonsdk.event.CtidUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 证照
 */
public interface LicenseContract {
    interface View extends IView {

        void showDataLicenseList(List<LicenseBean> licenseBeans);

        void showLicenseCount(LicenseCountBean count);

        /**
         * Carries an int level alongside the WiiUserInfoBean, unlike the getWiiUserInfo callbacks
         * in the other contracts here, which take the bean alone.
         */
        void getWiiUserInfo(int level, WiiUserInfoBean userInfoBean);

        void reqCtidAuth(String idCard, String userName);

        void verifyByNetworkCode(CtidUserInfoBean userInfo, String idCard, String userName);

    }

    interface Model extends IModel {

        Observable<HttpResponse<List<LicenseBean>>> getLicenseList();

        Observable<HttpResponse<LicenseCountBean>> getLicenseCount();

        Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestBody requestWiiAuth);

        Observable<HttpResponse<String>> getWiiLiving(String certToken);

        Observable<HttpResponse> bindLicense(RequestBody requestBindLicense);

        Observable<HttpResponse<String>> getJWTToken();

        Observable<HttpResponse<CtidTokenBean>> getCtidAccessToken(RequestBody requestCtidToken);

        Observable<HttpResponse<CtidUserInfoBean>> getCtidUserInfo(RequestBody requestCtidInfo);

    }
}
