/*
 * Work-production contract: Model looks up a user type, fetches a cookie and two kinds of user
 * info, while View receives the user type or the cookie result together with a ticket string.
 */
package com.sy.module_home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_home.mvp.model.entity.UserTypeBean;
import com.sy.module_home.mvp.model.entity.WorkProductionCookieBean;

import io.reactivex.Observable;

import retrofit2.Response;

public interface WorkProductionContract {
    interface View extends IView {

        void showUserView(UserTypeBean bean, String ticket);

        void CookieResp(WorkProductionCookieBean bean, String ticket);
    }

    interface Model extends IModel {

        Observable<HttpResponse<UserTypeBean>> getUserType(String uuid);

        Observable<HttpResponse> getWorkProductionUserInfo(String token);

        /**
         * Returns the Retrofit Response itself rather than only the body, so the caller can read
         * the HTTP status code and headers as well as the WorkProductionCookieBean.
         */
        Observable<Response<WorkProductionCookieBean>> getCookie(String uuid);

        /**
         * Takes the request body as a plain String rather than as a typed object.
         */
        Observable<HttpResponse<AuthUserInfo>> getSignUserInfo(String bodyString);
    }
}
