/*
 * Declares one request for the address list and one View callback that gets the list itself, while
 * the Model's Observable carries that list inside an HttpResponse.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.MineAddressBean;

import io.reactivex.Observable;

import java.util.List;

public interface AddressContract {
    interface View extends IView {

        void showData(List<MineAddressBean> addressList);
    }

    interface Model extends IModel {

        Observable<HttpResponse<List<MineAddressBean>>> getAddressList();
    }
}
