/*
 * Pairs empty view and model types that BusCodeModule binds for BusCodePresenter.
 */
package com.telrofen.module_bus_code.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface BusCodeContract {
    interface View : IView

    interface Model : IModel
}
