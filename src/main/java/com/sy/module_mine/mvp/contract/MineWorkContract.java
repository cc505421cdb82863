/*
 * Requests the work list with a RequestWorkListBody and passes the MineWorkListBean to showData,
 * which takes the same type that the Model's response wraps.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MineWorkListBean;
import com.sy.module_mine.mvp.model.entity.RequestWorkListBody;

import io.reactivex.Observable;

public interface MineWorkContract {
    interface View extends IView {

        void showData(MineWorkListBean mineWorkListBean);

    }

    interface Model extends IModel {

        Observable<HttpResponse<MineWorkListBean>> getMineWorkList(RequestWorkListBody body);
    }

}
