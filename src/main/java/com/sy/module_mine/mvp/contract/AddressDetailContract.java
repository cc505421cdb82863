/*
 * Declares the requests behind one address screen: fetching, adding, saving and deleting an
 * address, loading the province, city and area data, and posting work info as a raw RequestBody.
 * Calls that return an untyped HttpResponse carry no data, so the View only learns of them through
 * httpResponse(); loaded data goes to showData or showDataProvinceCityArea.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.module.ProvinceCityAreaBean;
import com.sy.module_mine.mvp.model.entity.MineAddressBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public interface AddressDetailContract {
    interface View extends IView {

        void showData(MineAddressBean address);

        void httpResponse();

        /**
         * Takes three nesting depths of ProvinceCityAreaBean although getProvinceCityArea returns
         * one flat list, so that list has to be regrouped before this call.
         */
        void showDataProvinceCityArea(List<ProvinceCityAreaBean> provinceCityAreaBeans,
                                      ArrayList<ArrayList<ProvinceCityAreaBean>> list_provinceCityAreaBeans,
                                      ArrayList<ArrayList<ArrayList<ProvinceCityAreaBean>>> list_list_provinceCityAreaBeans);
    }

    interface Model extends IModel {
        Observable<HttpResponse> addAddress(MineAddressBean requestAddAddress);

        Observable<HttpResponse<List<ProvinceCityAreaBean>>> getProvinceCityArea();

        Observable<HttpResponse> addWorkInfo(RequestBody body);

        Observable<HttpResponse<MineAddressBean>> getAddressDetail(String id);

        Observable<HttpResponse> saveAddress(MineAddressBean requestAddAddress);

        Observable<HttpResponse> deleteAddress(String addressId);
    }
}
