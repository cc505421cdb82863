/*
 * Empty contract: view and model only inherit the framework's IView and IModel.
 */
package com.sy.module_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface AuthenticationContract {
    interface View : IView

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
    }
}
