/*
 * Drives the login screen's network flows and hands each result to the view. The login paths end
 * in handleLoginResponse: login posts a type, an optional phone and a voucher; getToke2Sign posts
 * a body built from signing-user data; getCtidAccessToken first swaps a code for an access token
 * and then calls login with type 4. A successful token response leads to getUserInfo, then
 * getEncryptUserInfo, then deleteAlias, and the view's loginResponse is called only when that last
 * stream completes. Other methods fetch an SMS code, a living-check token pair, a face-auth
 * certificate token or a signature, or send WeChat requests through an API object the caller
 * supplies.
 */
package com.sy.module_login.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.weijing.sdk.wiiauth.entities.LvdtRequestContent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sy.commonres.R;
import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.FaceRecordBean;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.RequestWiiAuthBody;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.EnterpriseInfoBean;
import com.sy.commonsdk.event.CtidTokenBean;
import com.sy.commonsdk.util.BestPayHelper;
import com.sy.commonsdk.util.EncryptUtils;
import com.sy.commonsdk.util.GsonUtils;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.commonsdk.utils.WechatUtils;
import com.sy.module_login.mvp.contract.LoginContract;
import com.sy.module_login.mvp.model.entity.RequestSmsBody;
import com.sy.module_login.mvp.model.entity.RequestTokenBody;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

/**
 * Activity-scoped presenter. The model performs the requests, and the view shows loading, messages
 * and results.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    /**
     * Login type value. login takes its type as a string but also runs Integer.parseInt on it, so
     * any type passed there must be a numeric string like this one.
     */
    public static final String LOGIN_TYPE_GEN = "6";

    /**
     * These fields are set by field injection after the constructor returns, so they are still
     * null while the constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected references when the screen goes away, so the presenter no longer holds
     * the application, loader or handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * @desc: ctid认证
     */
    public void getCtidAuthParams(String livingImage) {
        // Two-step chain. The living image goes to the server first, and the string the server
        // returns, not the original image, is what getJWTToken receives.
        getWiiLiving(livingImage);
    }

    private void getWiiLiving(String livingImage) {
        // The first subscribeOn puts the request on the io thread. The second subscribeOn runs
        // doOnSubscribe on the main thread, so showLoading touches the view on the UI thread.
        // doFinally, placed after observeOn, hides loading on the main thread after success, error
        // or disposal, and bindToLifecycle disposes the stream with the view.
        mModel.getWiiLiving(livingImage)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<String> response) {
                        if (response.isSuccess()) {
                            // The server's returned string becomes the livingImage argument of the
                            // next step.
                            getJWTToken(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    private void getJWTToken(String livingImage) {
        // Fetches a token with no input. On success the view receives both the processed image and
        // this token to start the ctid authentication.
        mModel.getJWTToken()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.reqCtidAuth(livingImage, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Looks up a business id by enterprise name and id card, then fetches the enterprise details
     * for that id. Each handled branch finishes the same way: kill the activity named by the fixed
     * class string, store the user info under UserInfoBean's class name, and pass the token to the
     * view's loginResponse.
     */
    private void getEnterpriseInfo(final UserTokenBean userTokenBean, final UserInfoBean userInfoBean) {
        RequestBody requestBody = RxMapBuild.created()
                .put("enterpriseName", userInfoBean.getEnterpriseName())
                .put("idCard", userInfoBean.getCid())
                .put("idCardType", "49")
                .put("legalPerson", "")
                .buildRequestBody();
        mModel.getBusinessInfo(requestBody)
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        return mModel.getEnterpriseInfo(response.getData().getBusinessId());
                    } else {
                        AppManager.getAppManager().killActivity("hc.mhis.paic.com.essclibrary.activity.ESSCMainActivity");
                        DataHelper.saveDeviceData(Utils.getApp(), UserInfoBean.class.getName(), userInfoBean);
                        mRootView.loginResponse(userTokenBean);
                        return null;
                    }
                })
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<EnterpriseInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<EnterpriseInfoBean> value) {
                        // Enterprise data is stored only on success, but the login is completed
                        // either way.
                        if (value.isSuccess()) {
                            DataHelper.saveDeviceData(Utils.getApp(), EnterpriseInfoBean.class.getName(), value.getData());
                        }
                        AppManager.getAppManager().killActivity("hc.mhis.paic.com.essclibrary.activity.ESSCMainActivity");
                        DataHelper.saveDeviceData(Utils.getApp(), UserInfoBean.class.getName(), userInfoBean);
                        mRootView.loginResponse(userTokenBean);
                    }

                    // Does not call super, so an error here skips the global error handler and
                    // still completes the login with the stored user info.
                    @Override
                    public void onError(Throwable t) {
                        AppManager.getAppManager().killActivity("hc.mhis.paic.com.essclibrary.activity.ESSCMainActivity");
                        DataHelper.saveDeviceData(Utils.getApp(), UserInfoBean.class.getName(), userInfoBean);
                        mRootView.loginResponse(userTokenBean);
                    }
                });
    }

    /**
     * 获取加密用户信息
     *
     * @param userToken 用户token
     * @param userInfo  用户信息
     */
    public void getEncryptUserInfo(UserTokenBean userToken, UserInfoBean userInfo) {
        // Whenever onNext runs, success or not, the payment helper is initialised, the named
        // activity is killed, the user info is saved and deleteAlias is called. A stream error
        // instead goes to the error handler, and the login is not completed.
        mModel.getEncryptUserInfo()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        //保存加密用户信息
                        if (response.isSuccess() && response.getData() != null) {
                            // Only a successful response with non-null data is stored, as its
                            // toString text under the "EncryptUserInfo" key.
                            DataHelper.setStringSF(Utils.getApp(), "EncryptUserInfo", response.getData().toString());
                        }
                        // 翼支付初始化
                        BestPayHelper.INSTANCE.bestPayInit();
                        AppManager.getAppManager().killActivity("hc.mhis.paic.com.essclibrary.activity.ESSCMainActivity");
                        DataHelper.saveDeviceData(Utils.getApp(), UserInfoBean.class.getName(), userInfo);
                        deleteAlias(userToken);
                    }
                });
    }


    /**
     * The response body is ignored. loginResponse is called from onComplete, so it fires only when
     * the stream completes normally, never on error. The null check skips the callback when there
     * is no view.
     */
    private void deleteAlias(UserTokenBean userToken) {
        mModel.deleteAlias()
                .compose(RxUtil.io_main())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mRootView != null) mRootView.loginResponse(userToken);
                    }
                });
    }


    /**
     * 获取验证码
     */
    public void getSms(String phone) {
        // The request body carries only the phone. On success the view is told the code was sent;
        // on a failed response the server message is shown.
        RequestSmsBody requestSmsBody = new RequestSmsBody();
        requestSmsBody.setPhone(phone);
        mModel.getSms(requestSmsBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse value) {
                        if (value.isSuccess()) {
                            mRootView.getSmsResponse();
                        } else {
                            mRootView.showMessage(value.getMsg());
                        }
                    }
                });
    }

    /**
     * @desc: 用ctid的code, 换取ctid的access_token
     */
    public void getCtidAccessToken(String oauthToken) {
        // Swaps the ctid code for an access token. On success it logs in with type "4", an empty
        // phone and the access token as the voucher.
        RequestBody requestBody = RxMapBuild.created()
                .put("code", oauthToken)
                .buildRequestBody();
        mModel.getCtidAccessToken(requestBody).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<HttpResponse<CtidTokenBean>>(mErrorHandler) {
            @Override
            public void onNext(HttpResponse<CtidTokenBean> value) {
                if (value.isSuccess()) {
                    login("4", "", value.getData().getAccessToken());
                } else {
                    mRootView.showMessage(value.getMsg());
                }
            }
        });
    }


    /**
     * 登录
     *
     * @param type    登录类型（4：ctid登录）
     * @param phone   手机号（为空时不提交）
     * @param voucher 登录凭证
     */
    public void login(final String type, String phone, final String voucher) {
        // The phone key is left out entirely when phone is null or empty. For example, login("4",
        // "", tok) sends only {"type":"4","voucher":tok}.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        if (!TextUtils.isEmpty(phone)) {
            params.put("phone", phone);
        }
        params.put("voucher", voucher);
        // The map is serialised to a JSON string, and that string becomes the request body.
        mModel.login(RxMapBuild.created().buildRequestBody(GsonUtils.toJson(params)))
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<UserTokenBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<UserTokenBean> value) {
                        // type must parse as an integer, e.g. "4" becomes 4. A non-numeric type
                        // makes Integer.parseInt throw NumberFormatException.
                        handleLoginResponse(value, Integer.parseInt(type), type, voucher);
                    }
                });
    }

    /**
     * 用签章用户信息换取登录token
     *
     * @param requestTokenBody requestTokenBody
     */
    public void getToke2Sign(RequestTokenBody requestTokenBody) {
        // This path always reports login type 4 and an empty voucher, so a 200008 failure hands
        // the view an empty token.
        mModel.getToken2Sing(requestTokenBody)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<UserTokenBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<UserTokenBean> response) {
                        handleLoginResponse(response, 4, "4", "");
                    }
                });
    }

    /**
     * The token data is saved before success is checked, so a failed response also writes its data
     * under this key. Code "200008" goes to the view's loginFail together with the type text and
     * voucher; any other failure only shows the server message.
     */
    private void handleLoginResponse(HttpResponse<UserTokenBean> value, int type, String typeText, String token) {
        //保存用户token
        DataHelper.saveDeviceData(Utils.getApp(), UserTokenBean.class.getName(), value.getData());
        if (value.isSuccess()) {
            getUserInfo(value.getData(), type);
        } else {
            if ("200008".equals(value.getCode())) {
                mRootView.loginFail(value.getCode(), typeText, token);
            } else {
                mRootView.showMessage(value.getMsg());
            }
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(final UserTokenBean userTokenBean, final int type) {
        // Completes a token login. It records the phone and login type, then moves on to the
        // encrypted user info. On a failed response or a stream error, the entry stored under
        // UserTokenBean's class name is removed.
        mModel.getUserInfo()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<UserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            //上次登录号码 和本次不一致，删除手势密码
                            if (!userTokenBean.getPhone().equals(DataHelper.getStringSF(Utils.getApp(), "mobile"))) {
                                DataHelper.removeSF(Utils.getApp(), "gesture");
                            }
                            DataHelper.setStringSF(Utils.getApp(), "mobile", userTokenBean.getPhone());
                            // 保存登录类型
                            FaceRecordBean faceRecordBean = new FaceRecordBean(type, System.currentTimeMillis());
                            DataHelper.saveDeviceData(Utils.getApp(), FaceRecordBean.class.getName(), faceRecordBean);

                            mRootView.showMessage("登录成功");

                            //获取加密用户信息
                            getEncryptUserInfo(userTokenBean, response.getData());
                        } else {
                            //移除用户token
                            DataHelper.removeSF(Utils.getApp(), UserTokenBean.class.getName());
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error goes to the global handler first, then the saved token entry
                        // is removed.
                        super.onError(t);
                        DataHelper.removeSF(Utils.getApp(), UserTokenBean.class.getName());
                    }
                });
    }

    /**
     * 根据userId获取粤信签用户信息，并用其换取登录token
     *
     * @param userId userId
     */
    public void getSignUserInfo(String userId) {
        // This chain has no lifecycle binding. Instead onSubscribe passes the disposable to
        // addDispose, so the presenter's own disposal cancels it.
        mModel.getSignUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<AuthUserInfo>>(mErrorHandler) {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse<AuthUserInfo> response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                RequestTokenBody requestTokenBody = new RequestTokenBody();
                                // The ID card and mobile are SM4-encrypted with the key literal
                                // given here before sending, and the plain name fills both
                                // realName and name.
                                requestTokenBody.setIdCard(EncryptUtils.encryptSm4(response.getData().getCid(), "SM4_KEY_16_BYTES"));
                                requestTokenBody.setRealName(response.getData().getName());
                                requestTokenBody.setPhone(EncryptUtils.encryptSm4(response.getData().getMobile(), "SM4_KEY_16_BYTES"));
                                requestTokenBody.setName(response.getData().getName());
                                requestTokenBody.setDocumentationId(response.getData().getCtype());
                                // An account_type of "human" maps to 1; any other value, including
                                // null, maps to 2.
                                requestTokenBody.setType("human".equals(response.getData().getAccount_type()) ? 1 : 2);

                                getToke2Sign(requestTokenBody);
                            } else {
                                mRootView.showMessage("获取粤信签用户信息失败！");
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }

                    }
                });
    }

    /**
     * 韦晶AI认证
     */
    public void wiiAuth(RxPermissions rxPermissions) {
        // Asks for camera and storage permission and calls getWiiAuth once it is granted. A plain
        // denial does nothing, and a permanent denial shows the hint string. If the request itself
        // throws, getWiiAuth still runs, without the grant.
        try {
            PermissionUtil.launchCameraAndExternalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    getWiiAuth();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {

                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    mRootView.showMessage(mApplication.getString(R.string.public_competence_hint));//文字提示
                }
            }, rxPermissions, mErrorHandler);

        } catch (Exception e) {
            getWiiAuth();
        }
    }

    public void getWiiAuth() {
        // A new one-element array per call gives each authentication attempt its own retry flag.
        getWiiAuth(new boolean[]{false});
    }

    // the flag is shared with the retry so that a failed request is retried only once
    private void getWiiAuth(final boolean[] isFailedOnce) {
        // The auth type and mode are fixed values sent with every request.
        RequestWiiAuthBody requestWiiAuthBody = new RequestWiiAuthBody();
        requestWiiAuthBody.setAuthType("SdkRegular");
        requestWiiAuthBody.setMode(66);
        mModel.getWiiAuth(requestWiiAuthBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<WiiUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<WiiUserInfoBean> response) {

                        // The certificate token and its signature are copied into the SDK request
                        // object, which the view uses to launch authentication.
                        if (response.isSuccess()) {
                            WiiUserInfoBean wiiUserInfoBean = response.getData();
                            LvdtRequestContent requestWiiBean = new LvdtRequestContent();
                            requestWiiBean.setCertToken(wiiUserInfoBean.getCertToken());
                            requestWiiBean.setCertTokenSignature(wiiUserInfoBean.getCertTokenSignature());
                            mRootView.launchAuth(requestWiiBean);
                        } else {
                            // On the first failed response, the same array is passed to a retry
                            // and the flag is then set. The retry only subscribes, and its
                            // response arrives later on the main thread, after the flag is already
                            // true, so a second failure shows the message instead of retrying
                            // again. Stream errors are not retried.
                            if (!isFailedOnce[0]) {
                                getWiiAuth(isFailedOnce);
                                isFailedOnce[0] = true;
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取电子签名
     */
    public void getEsscSign() {
        // On success the view receives the signature string; otherwise the server message is
        // shown.
        mModel.getEsscSign().compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(HttpResponse<String> value) {
                if (value.isSuccess()) {
                    mRootView.getEsscSignComplete(value.getData());
                } else {
                    mRootView.showMessage(value.getMsg());
                }
            }
        });
    }

    /**
     * Sends a WeChat authorisation request with userinfo scope. WeChat returns the state value in
     * its response, which lets the receiver tell this request apart. Without the WeChat app
     * installed, only a message is shown.
     */
    public void wechatLogin(IWXAPI api) {
        boolean isWeChatAppInstalled = WechatUtils.isWeChatAppInstalled(Utils.getApp());
        if (isWeChatAppInstalled) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "government_wx_login";
            api.sendReq(req);
        } else {
            mRootView.showMessage("请先安装微信APP或升级到最新版本！");
        }
    }

    public void faceLogin(IWXAPI api) {
        boolean isWeChatAppInstalled = WechatUtils.isWeChatAppInstalled(Utils.getApp());
        if (isWeChatAppInstalled) {
            // Records the top activity's class name under "second_activity" before leaving for
            // WeChat. This is skipped when there is no top activity.
            if (AppManager.getAppManager().getTopActivity() != null) {
                DataHelper.setStringSF(Utils.getApp(), "second_activity", AppManager.getAppManager().getTopActivity().getClass().getName());
            }

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.path = "pages/authenticate/login/login-face/login-face?from=app&appName=穗好办&skipbind=1&responseType=code&multiAuthWay=1";
            // Opens the release build of the mini program at the path given above.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        } else {
            mRootView.showMessage("请先安装微信APP或者选择其他登录方式。");
        }
    }

}
