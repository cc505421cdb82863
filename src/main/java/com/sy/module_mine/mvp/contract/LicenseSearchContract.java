/*
 * Loads all licenses in one list, while showDataAllLicense takes three lists (all, personal and
 * legal), so the list is split before display. Besides bindLicense with a RequestBody, bindFund
 * and bindSocial take no arguments and return no data.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.AllLicenseBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface LicenseSearchContract {
    interface View extends IView {

        void showDataAllLicense(List<AllLicenseBean> allLicenses, List<AllLicenseBean> personalLicenses, List<AllLicenseBean> legalLicenses);
    }

    interface Model extends IModel {

        Observable<HttpResponse<List<AllLicenseBean>>> getAllLicense();

        Observable<HttpResponse> bindLicense(RequestBody requestBindLicense);

        Observable<HttpResponse> bindFund();

        Observable<HttpResponse> bindSocial();
    }
}
