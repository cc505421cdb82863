/*
 * Shows one LicenseBean and handles unbinding. bindLicense returns the LicenseBean type that
 * showData takes, unbindLicense takes a license code and returns no data, and showUnbindDialog
 * needs no argument.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LicenseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface LicenseDetailContract {
    interface View extends IView {

        void showData(LicenseBean licenseBean);

        void showUnbindDialog();
    }

    interface Model extends IModel {

        Observable<HttpResponse<LicenseBean>> bindLicense(RequestBody body);

        Observable<HttpResponse> unbindLicense(String licenseCode);//解绑证照
    }
}
