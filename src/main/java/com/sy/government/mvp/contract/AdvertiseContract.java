/*
 * Advertise view and model contracts that add no methods to IView or IModel.
 */
package com.sy.government.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AdvertiseContract {
    interface View extends IView {

    }
    interface Model extends IModel {

    }
}
