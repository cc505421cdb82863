/*
 * Pairs empty view and model interfaces and adds nothing beyond IView and IModel.
 */
package com.sy.module_login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SetContract {

    interface View extends IView {
    }

    interface Model extends IModel {

    }

}
