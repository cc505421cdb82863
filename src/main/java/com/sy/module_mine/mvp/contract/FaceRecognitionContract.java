/*
 * Posts getWiiAuth and updateUserInfo as raw RequestBody values. Only getWiiAuth has a View
 * callback, getWiiUserInfo, while updateUserInfo yields an untyped HttpResponse with no data for
 * the View.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.WiiUserInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 人脸识别
 */
public interface FaceRecognitionContract {
    interface View extends IView {

        void getWiiUserInfo(WiiUserInfoBean userInfoBean);

    }

    interface Model extends IModel {

        Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestBody body);

        Observable<HttpResponse> updateUserInfo(RequestBody body);


    }
}
