/*
 * Declares a single license-binding request that takes a raw RequestBody; the View declares no
 * callbacks, so nothing in this contract reports the result.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 添加证照
 */
public interface LegalLicenseAddContract {
    interface View extends IView {
    }

    interface Model extends IModel {

        Observable<HttpResponse> bindLicense(RequestBody body);

    }
}
