/*
 * Empty View and Model interfaces that fit the more-service screen into the MVP types.
 */
package com.sy.moudule_live.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface LiveMoreServiceContract {
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
