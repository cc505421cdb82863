/*
 * MVP contract for file display: the view shows license data or an unbind dialog, and the model
 * sends license bind and unbind requests as RxJava observables of HTTP responses.
 */
package com.sy.module_fille_display.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LicenseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface FileDisplayContract {
    interface View extends IView {
        void showData(LicenseBean license);

        void showUnbindDialog();
    }

    interface Model extends IModel {
        Observable<HttpResponse<LicenseBean>> bindLicense(RequestBody requestBody);

        Observable<HttpResponse> unbindLicense(String deviceId);
    }
}
