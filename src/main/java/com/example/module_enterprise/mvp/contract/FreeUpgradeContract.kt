/*
 * Declares an MVP contract whose view and model add no methods to IView and IModel.
 */
package com.example.module_enterprise.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface FreeUpgradeContract {

    interface View: IView{

    }

    interface Model : IModel{

    }
}
