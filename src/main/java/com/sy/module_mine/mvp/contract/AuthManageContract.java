/*
 * Fetches an AuthContentBean for a user type and posts a new authorization as a raw RequestBody.
 * The View receives the whole bean together with a separate license list, and addAuth returns an
 * untyped HttpResponse with no data.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.AuthContentBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 添加授权
 */
public interface AuthManageContract {
    interface View extends IView {

        void showData(AuthContentBean authContentBean, List<AuthContentBean.ElecLicenseBean> licenseNameList);

    }

    interface Model extends IModel {

        Observable<HttpResponse<AuthContentBean>> getAuthInfo(String userType);

        Observable<HttpResponse> addAuth(RequestBody body);
    }
}
