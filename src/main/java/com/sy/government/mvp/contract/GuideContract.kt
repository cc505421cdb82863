/*
 * Empty View and Model types for the guide screen's MVP wiring.
 */
package com.sy.government.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface GuideContract {
    interface View : IView
    interface Model : IModel
}
