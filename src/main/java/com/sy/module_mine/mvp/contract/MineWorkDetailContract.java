/*
 * Loads a work detail by order id and fetches files as raw ResponseBody streams rather than
 * HttpResponse. showFile receives such a body with an int index, and the View's refresh() takes no
 * data while the Model's refresh(url) returns a body.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.WorkDetailBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 作业详情
 */
public interface MineWorkDetailContract {
    interface View extends IView {

        void showData(WorkDetailBean workDetailBean);

        void refresh();

        void showFile(ResponseBody body,int index);
    }

    interface Model extends IModel {

        Observable<HttpResponse<WorkDetailBean>> getWorkDetail(String orderId);

        //生成
        Observable<ResponseBody> refresh(String url);

        Observable<ResponseBody> downloadConsignNote(String consignNote);
    }


}
