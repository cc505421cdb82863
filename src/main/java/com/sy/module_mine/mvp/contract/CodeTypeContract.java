/*
 * The Model posts a getWiiAuth request, while the View's only callback, launchWii, receives an SDK
 * AuthRequestContent rather than the WiiUserInfoBean that the request returns.
 */
package com.sy.module_mine.mvp.contract;

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.WiiUserInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface CodeTypeContract {
    interface View extends IView {

        void launchWii(AuthRequestContent requestContent);

    }

    interface Model extends IModel {

        Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestBody requestBody);
    }
}
