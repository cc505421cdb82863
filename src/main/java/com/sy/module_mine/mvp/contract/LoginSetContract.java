/*
 * View and Model declare nothing beyond the IView and IModel base interfaces.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface LoginSetContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
