/*
 * showData takes no argument and the Model declares no requests, so no data passes through this
 * contract.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 常用作业
 */
public interface MineWorkCommonContract {
    interface View extends IView {

        void showData();

    }

    interface Model extends IModel {
    }
}
