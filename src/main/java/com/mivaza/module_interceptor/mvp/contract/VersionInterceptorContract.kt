package com.mivaza.module_interceptor.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * ================================================
 * 拦截器 Contract
 */
interface VersionInterceptorContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView

    //使用 @Module 可以注册一个或者多个Model的子类到这里,以让框架所管理
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model : IModel
}
