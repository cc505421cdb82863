/*
 * Pairs an empty view interface with an empty model interface and adds nothing beyond IView and
 * IModel.
 */
package com.sy.module_login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface GestureSetContract {

    interface View extends IView {
    }

    interface Model extends IModel {


    }

}
