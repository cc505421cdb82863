/*
 * Pairs the proxy screen's view and model interfaces; neither adds methods.
 */
package com.mivaza.module_other.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface ProxyContract {
    interface View : IView

    interface Model : IModel {
    }
}
