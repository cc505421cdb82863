/*
 * Declares empty View and Model interfaces that add nothing beyond the base IView and IModel.
 */
package com.sy.module_news.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * @Description: MVP Model View Presenter
 */

public interface TestContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
