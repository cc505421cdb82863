/*
 * Binds a license from a raw RequestBody and also declares bindFund and bindSocial, which take no
 * arguments. All three return no data, and the View declares no callbacks.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PersonalLicenseAddContract {
    interface View extends IView {
    }

    interface Model extends IModel {

        Observable<HttpResponse> bindLicense(RequestBody body);

        Observable<HttpResponse> bindFund();

        Observable<HttpResponse> bindSocial();
    }
}
