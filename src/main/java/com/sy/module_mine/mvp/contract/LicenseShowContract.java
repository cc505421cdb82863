package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.LicenseQRCodeBean;

import io.reactivex.Observable;

public interface LicenseShowContract {
    interface View extends IView {
        void showQRCode(String path);
    }

    interface Model extends IModel {

        Observable<HttpResponse<LicenseQRCodeBean>> getDriverCode();

        /**
         * Vehicle codes need a plate number and a plate type, while driver codes need neither.
         * The view only ever receives a path string.
         */
        Observable<HttpResponse<LicenseQRCodeBean>> getVehicleCode(String hphm, String hpzl);

    }
}
