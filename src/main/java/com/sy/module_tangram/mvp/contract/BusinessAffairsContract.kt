/*
 * Declares both sides of the business affairs screen. The view receives a list of
 * ConfigurationBean to show, and the model exposes the configuration fetch as an RxJava
 * Observable.
 */
package com.sy.module_tangram.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.ConfigurationBean
import com.sy.commonsdk.entity.ConfigurationListCacheBean

import io.reactivex.Observable

interface BusinessAffairsContract {

    public interface View : IView {

        fun showData(data: List<ConfigurationBean>)
    }

    interface Model : IModel {

        fun getConfiguration(): Observable<ConfigurationListCacheBean>

    }
}
