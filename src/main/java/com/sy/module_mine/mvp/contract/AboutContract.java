/*
 * Pairs a View and a Model that declare no methods of their own.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AboutContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
