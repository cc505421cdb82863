/*
 * Loads one reservation's detail and its traffic guidance with two model calls, and passes each
 * bean, possibly null, to its own view callback.
 */
package com.example.module_enterprise.mvp.contract

import com.example.module_enterprise.mvp.model.entity.ReserveDetailBean
import com.example.module_enterprise.mvp.model.entity.TrafficGuideBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse

import io.reactivex.Observable

interface ReserveDetailContract {

    interface View : IView{
        fun showData(data: ReserveDetailBean?)

        //交通指引
        fun showTrafficGuide(data: TrafficGuideBean?)
    }

    interface Model : IModel{
        /**
         * The detail is looked up by reservation id, while traffic guidance below is looked up by
         * a separate hallId string.
         */
        fun getReserveDetail(id: String?): Observable<HttpResponse<ReserveDetailBean>>

        //交通指引
        fun getTrafficGuide(hallId: String?): Observable<HttpResponse<TrafficGuideBean>>
    }
}
