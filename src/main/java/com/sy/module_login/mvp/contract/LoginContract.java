/*
 * Contract for the login flow. The model exposes each server call as an RxJava Observable of
 * HttpResponse: SMS code, login, user and enterprise info, token exchanges, and several
 * third-party authentication tokens. The view receives the results through callbacks: an SMS
 * acknowledgement, the login token, an essc signature string, parameters for launching a liveness
 * request, and a three-part failure report. The presenter that subscribes to the observables is
 * what routes each response to the matching view callback. Nothing in the contract itself fixes
 * the order of the calls.
 */
package com.sy.module_login.mvp.contract;

import cn.weijing.sdk.wiiauth.entities.LvdtRequestContent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.RequestWiiAuthBody;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.BusinessInfoBean;
import com.sy.commonsdk.entity.module.EnterpriseInfoBean;
import com.sy.commonsdk.event.CtidTokenBean;
import com.sy.module_login.mvp.model.entity.RequestSmsBody;
import com.sy.module_login.mvp.model.entity.RequestTokenBody;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface LoginContract {
        interface View extends IView {
                void getSmsResponse();

                /**
                 * Gets the UserTokenBean unwrapped from the HttpResponse of login or
                 * getToken2Sing, since both of those return that payload type.
                 */
                void loginResponse(UserTokenBean userToken);

                void getEsscSignComplete(String signature);

                void reqCtidAuth(String screenName, String statusId);

                void launchAuth(LvdtRequestContent lvdtRequestContent);

                /**
                 * All three parameters are Strings, so swapping errCode, returnCode and msg still
                 * compiles. Callers must keep this exact order.
                 */
                void loginFail(String errCode,String returnCode,String msg);
        }

        interface Model extends IModel {
                Observable<HttpResponse> getSms(RequestSmsBody body);

                /**
                 * Takes a raw OkHttp RequestBody rather than a typed body, so the caller builds
                 * and encodes the JSON or form payload itself.
                 */
                Observable<HttpResponse<UserTokenBean>> login(RequestBody body);

                Observable<HttpResponse> deleteAlias();

                Observable<HttpResponse<UserInfoBean>> getUserInfo();

                /**
                 * The token is passed as a plain String argument instead of inside a request body.
                 */
                Observable<HttpResponse<String>> getWiiLiving(String token);

                Observable<HttpResponse<EnterpriseInfoBean>> getEnterpriseInfo(String enterpriseId);

                /**
                 * Uses a raw RequestBody like login, so the caller encodes the payload itself.
                 */
                Observable<HttpResponse<BusinessInfoBean>> getBusinessInfo(RequestBody body);

                /**
                 * The payload is typed as Object, so a caller must cast it or re-parse it before
                 * reading any field.
                 */
                Observable<HttpResponse<Object>> getEncryptUserInfo();

                Observable<HttpResponse<UserTokenBean>> getToken2Sing(RequestTokenBody body);

                Observable<HttpResponse<AuthUserInfo>> getSignUserInfo(String pageUrl);


                Observable<HttpResponse<String>> getEsscSign();

                Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestWiiAuthBody body);

                Observable<HttpResponse<String>> getJWTToken();

                /**
                 * Takes a raw RequestBody and yields a CtidTokenBean payload.
                 */
                Observable<HttpResponse<CtidTokenBean>> getCtidAccessToken(RequestBody body);
        }
}
