/*
 * Contract for identity verification. The model submits an auth request, checks an ID card,
 * authenticates with a request to bind a new number, and fetches user info and third-party auth
 * user data, each as an RxJava Observable. The view is told when auth succeeds, when third-party
 * user info arrives, and what the bind status of a new number is.
 */
package com.sy.module_login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.RequestWiiAuthBody;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.module_login.mvp.model.entity.RequestAuthBody;
import com.sy.module_login.mvp.model.entity.RequestIdCardCheckBody;
import com.sy.module_login.mvp.model.entity.TokenModelBean;

import io.reactivex.Observable;

public interface VerifiedContract {

    interface View extends IView {
        void authSuccess();

        void getWiiUserInfo(WiiUserInfoBean wiiUserInfoBean);

        /**
         * Gets the untyped response together with the RequestAuthBody that was sent, so the view
         * can reuse that request for a follow-up call without rebuilding it.
         */
        void isBindNewMobile(HttpResponse bindStatus, RequestAuthBody authBody);
    }

    interface Model extends IModel {
        Observable<HttpResponse<AuthUserInfo>> auth(RequestAuthBody body);

        /**
         * Returns a raw HttpResponse with no payload type, so only its envelope fields can be read
         * without casting.
         */
        Observable<HttpResponse> checktIdCard(RequestIdCardCheckBody body);

        /**
         * Sends the same RequestAuthBody type as auth but expects a TokenModelBean payload instead
         * of AuthUserInfo.
         */
        Observable<HttpResponse<TokenModelBean>> authBindewMobile(RequestAuthBody body);

        Observable<HttpResponse<UserInfoBean>> getUserInfo();

        Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestWiiAuthBody body);

        Observable<HttpResponse<AuthUserInfo>> getSignUserInfo(String pageId);
    }

}
