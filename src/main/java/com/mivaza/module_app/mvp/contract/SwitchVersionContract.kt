/*
 * Empty MVP contract that pairs the switch version screen's view and model interfaces.
 */
package com.mivaza.module_app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface SwitchVersionContract {
    interface View : IView {
    }

    interface Model : IModel {
    }
}
