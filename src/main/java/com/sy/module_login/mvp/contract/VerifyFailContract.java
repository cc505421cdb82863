package com.sy.module_login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Empty View and Model. The verify-fail screen declares no calls in this contract.
 */
public interface VerifyFailContract {

    interface View extends IView {
    }

    interface Model extends IModel {

    }

}
