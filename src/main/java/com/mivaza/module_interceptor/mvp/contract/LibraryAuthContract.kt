/*
 * Defines the view and model contracts for library authorization; the model takes a ready
 * RequestBody and returns an Observable of HttpResponse, one typed String and one Any, while the
 * view adds a dialog callback.
 */
package com.mivaza.module_interceptor.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.TangramItemBean
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * ================================================
 * 图书馆授权 Contract
 */
interface LibraryAuthContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        /**
         * Nullable, so implementations must cope with a missing item.
         */
        fun showLibraryDialog(bean:TangramItemBean?)

    }

    //使用 @Module 可以注册一个或者多个Model的子类到这里,以让框架所管理
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model : IModel {

        /**
         * 图书馆授权
         */
        fun libraryAuth(body:RequestBody): Observable<HttpResponse<String>>
        /**
         * 图书馆是否已经授权过
         * @param body
         * @return
         */
        fun libraryIsAuth(body: RequestBody): Observable<HttpResponse<Any>>
    }
}
