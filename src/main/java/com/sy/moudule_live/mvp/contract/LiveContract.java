/*
 * Defines the MVP pair for the live screen: the Model returns RxJava Observables of HttpResponse
 * wrappers for matters and advertising images, and the View receives the resulting data to
 * display.
 */
package com.sy.moudule_live.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.moudule_live.mvp.model.entity.LiveAdBean;

import io.reactivex.Observable;

import java.util.List;

public interface LiveContract {
    interface View extends IView {
        /**
         * Receives a list of matters plus one separate MattersBean passed on its own.
         */
        void showDataMatters(List<MattersBean> mguide, MattersBean gold);

        void showDataAd(List<LiveAdBean> list);
    }

    interface Model extends IModel {
        Observable<HttpResponse<MattersBean>> getMatters(String serviceId, String administrativeId);
        Observable<HttpResponse<List<LiveAdBean>>> getLiveAd();
    }
}
