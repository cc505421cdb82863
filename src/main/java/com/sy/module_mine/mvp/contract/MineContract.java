/*
 * Loads user info and the license list, each passed to a matching View callback, and calls
 * getWiiAuth, whose WiiUserInfoBean type is what getWiiUserInfo receives.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface MineContract {
    interface View extends IView {

        void showData(UserInfoBean userInfoBean);

        void showDataLicenseList(List<LicenseBean> list);

        void getWiiUserInfo(WiiUserInfoBean data);
    }

    interface Model extends IModel {

        //获取个人信息
        Observable<HttpResponse<UserInfoBean>> getUserInfo();

        //获取我的证书
        Observable<HttpResponse<List<LicenseBean>>> getLicenseList();

        Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestBody requestBody);

        /**
         * bindLicense and bindLicenseSingle take the same RequestBody type and both return untyped
         * responses; no View callback reports either binding result.
         */
        Observable<HttpResponse> bindLicense(RequestBody requestLoadInfo);

        Observable<HttpResponse> bindLicenseSingle(RequestBody requestLoadInfo);

    }
}
