/*
 * Declares the empty view and model interfaces that the news main presenter connects.
 */
package com.sy.module_news.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface NewsMainContract {
    interface View : IView {
    }

    interface Model : IModel {
    }
}
