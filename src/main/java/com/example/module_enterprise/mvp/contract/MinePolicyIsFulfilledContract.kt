/*
 * Declares an MVP contract whose view and model add no methods to IView and IModel at all.
 */
package com.example.module_enterprise.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface MinePolicyIsFulfilledContract {

    interface View : IView{

    }

    interface Model : IModel{

    }
}
