/*
 * Fetches queue info in one request without arguments and gives the QueueInfoBean to showData, the
 * View's only callback, which takes the same type the Model's response wraps.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.QueueInfoBean;

import io.reactivex.Observable;

/**
 * 叫号信息
 */
public interface ExcludeCallInfoContract {
    interface View extends IView {

        void showData(QueueInfoBean queueInfoBean);

    }

    interface Model extends IModel {


        Observable<HttpResponse<QueueInfoBean>> getQueueInfo();
    }

}
