/*
 * Loads the authorization info for a user type as an AuthContentBean, but the View's showData
 * takes only the electronic license list inside it, not the whole bean.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.AuthContentBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 授权内容
 */
public interface AuthContentContract {
    interface View extends IView {

        void showData(List<AuthContentBean.ElecLicenseBean> elecLicense);

    }

    interface Model extends IModel {

        Observable<HttpResponse<AuthContentBean>> getAuthInfo(String userType);
    }
}
