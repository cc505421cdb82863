package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.AllLicenseBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface LicenseAddContract {
    interface View extends IView {

        /**
         * The model returns one license list, but the view takes three (all, personal and legal),
         * so the list is split before display.
         */
        void showDataAllLicense(List<AllLicenseBean> allLicenses, List<AllLicenseBean> personalLicenses, List<AllLicenseBean> legalLicenses);
    }

    interface Model extends IModel {

        Observable<HttpResponse<List<AllLicenseBean>>> getAllLicense();

        Observable<HttpResponse> bindLicense(RequestBody requestBindLicense);


    }
}
