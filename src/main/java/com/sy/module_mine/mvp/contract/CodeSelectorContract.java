/*
 * The Model can fetch code info from a string map and call getWiiAuth, but the View's only
 * callback is getWiiUserInfo, so getCode has no View callback in this contract.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.CodeInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CodeSelectorContract {
    interface View extends IView {

        void getWiiUserInfo(WiiUserInfoBean userInfoBean);

    }

    interface Model extends IModel {

        Observable<HttpResponse<CodeInfoBean>> getCode(Map<String, String> map);

        Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestBody requestBody);
    }
}
