/*
 * Empty View and Model contracts; implementers need only what IView and IModel declare.
 */
package com.sy.module_home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TestContract {
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
