/*
 * The login screen offers several routes, and loginResponse handles every completed login. SMS
 * login and password login share one phone form, inflated from a view stub, and switchLoginWay
 * resets it between the two modes. Third-party routes run through callbacks. WeChat codes and
 * signature tokens arrive as EventBus events, and the e-social-security signature arrives through
 * getEsscSignComplete. The network-identity flow goes from WAuthService to a liveness check in a
 * bound AIDL service, then to reqCtidAuth, and then to the presenter's getCtidAccessToken. Each
 * button that starts a login checks the protocol box first; an Alipay code in the intent is used
 * without that check.
 */
package com.sy.module_login.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bratetia.pscp.ctidauth.CtidAuth;
import com.bratetia.pscp.ctidauth.params.CParams;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.event.LoginEvent;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.RegexUtils;
import com.sy.commonsdk.util.TimeUtils;
import com.sy.commonsdk.utils.WaUtils;
import com.sy.module_login.databinding.LoginActivityLoginBinding;
import com.sy.module_login.databinding.LoginLayoutSmsLoginBinding;
import com.sy.module_login.di.component.DaggerLoginComponent;
import com.sy.module_login.mvp.contract.LoginContract;
import com.sy.module_login.mvp.presenter.LoginPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import cn.weijing.sdk.wiiauth.IILivenessAidlListener;
import cn.weijing.sdk.wiiauth.IWiiAuthAidlInterface;
import cn.weijing.sdk.wiiauth.entities.LvdtRequestContent;
import cn.weijing.sdk.wiiauth.entities.LvdtResultContent;
import cn.wh.auth.WAuthService;
import cn.wh.auth.bean.AuthData;
import cn.wh.auth.bean.WParams;
import essclib.pingan.ai.request.biap.Biap;
import hc.mhis.paic.com.essclibrary.EsscSDK;

/**
 * Login by phone and SMS code or password, or through WeChat, the signature mini program, the
 * face check with the network identity, the e-social-security card or Alipay (extra type 10 with
 * its code). After login the matter that sent the user here ("bean" or "data") is opened.
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseActivity<LoginPresenter, LoginActivityLoginBinding> implements LoginContract.View {

    /** 短信验证码登录 */
    public static final String LOGIN_TYPE_SMS = "1";
    /** 密码登录 */
    public static final String LOGIN_TYPE_PASSWORD = "2";
    /** 微信登录 */
    public static final String LOGIN_TYPE_WECHAT = "3";
    /** 支付宝登录 */
    public static final String LOGIN_TYPE_ZFB = "10";

    /**
     * The binding of the phone form inflated in initData. Every listener uses it, so it must be
     * set before initListener runs.
     */
    private LoginLayoutSmsLoginBinding mSmsBinding;
    /**
     * Created once in initData and handed to the presenter for both WeChat login and face login.
     */
    private IWXAPI api;
    /**
     * True while the form is in password mode. It chooses both the login type sent and the
     * empty-field message.
     */
    private boolean isPasswordLogin;
    private CountDownTimer mTimer;
    /**
     * The matter to reopen after login, read from the extras "bean" and "data". Either may be
     * null, and "bean" is used when both are set.
     */
    private MattersBean mBean;
    private TangramItemBean mData;
    /**
     * Created on the first launchAuth and then kept. Its presence tells later calls that the
     * service is already bound, and onDestroy unbinds it.
     */
    private ServiceConnection servConnection;
    /**
     * Set when the service connects and cleared when it disconnects, so it is null while there is
     * no connection.
     */
    private IWiiAuthAidlInterface iWiiAuthAidlInterface;
    /** The network identity app's auth data and its business serial, for reqCtidAuth. */
    private AuthData mAuthData;
    /**
     * Built anew on each online-ID tap and reused in reqCtidAuth, so both steps of one login share
     * the same serial.
     */
    private String bizSep;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("登录");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The stub is inflated only once here; inflating a ViewStub a second time throws, so the
        // binding is kept.
        mSmsBinding = LoginLayoutSmsLoginBinding.bind(mViewbinding.viewStubSms.inflate());
        mBean = (MattersBean) getIntent().getSerializableExtra("bean");
        mData = (TangramItemBean) getIntent().getSerializableExtra("data");
        // Starts in SMS mode, so the code field is numeric and the send button is visible.
        switchLoginWay(false);
        initListener();
        // 支付宝授权后带着code回来，直接登录
        String code = getIntent().getStringExtra("code");
        // LOGIN_TYPE_ZFB is a String, so it is parsed to compare it with the int extra. A type
        // other than 10, or type 10 without a code, leaves the normal form on screen.
        if (Integer.parseInt(LOGIN_TYPE_ZFB) == getIntent().getIntExtra("type", 0) && !TextUtils.isEmpty(code)) {
            mPresenter.login(LOGIN_TYPE_ZFB, "", code);
        }
    }

    private void initListener() {
        mSmsBinding.tvLoginCode.setOnClickListener(view -> {
            String mobile = mSmsBinding.etLoginMobile.getText().toString().trim();
            if (!RegexUtils.isMobileSimple(mobile)) {
                showMessage("请输入正确的手机号码");
                return;
            }
            mPresenter.getSms(mobile);
        });
        mSmsBinding.ivLoginPassword.setOnClickListener(view -> {
            // Only the password's visibility changes: the selected state chooses visible or hidden
            // text, and a second tap hides it again.
            view.setSelected(!view.isSelected());
            mSmsBinding.etLoginCode.setInputType(InputType.TYPE_CLASS_TEXT | (view.isSelected()
                    ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        });
        // Each tap flips the mode. switchLoginWay empties the field, so text typed in one mode is
        // never sent as the other.
        mViewbinding.tvLoginSwitch.setOnClickListener(view -> switchLoginWay(!isPasswordLogin));
        mViewbinding.tvLoginSubmit.setOnClickListener(view -> {
            if (isFastDoubleClick(view.getId())) {
                return;
            }
            String mobile = mSmsBinding.etLoginMobile.getText().toString().trim();
            // voucher holds either the SMS code or the password, depending on isPasswordLogin.
            String voucher = mSmsBinding.etLoginCode.getText().toString().trim();
            // The checks run in order (phone, then voucher, then protocol), and only the first
            // failure is shown.
            if (!RegexUtils.isMobileSimple(mobile)) {
                showMessage("请输入正确的手机号码");
            } else if (TextUtils.isEmpty(voucher)) {
                showMessage(isPasswordLogin ? "请输入密码" : "请输入验证码");
            } else if (isProtocolUnchecked()) {
                showMessage("请先阅读并同意用户协议");
            } else {
                mPresenter.login(isPasswordLogin ? LOGIN_TYPE_PASSWORD : LOGIN_TYPE_SMS, mobile, voucher);
            }
        });
        // Both links open the same route and differ only in the int extra "type", 1 here and 3 for
        // register.
        mViewbinding.tvLoginForgetPassword.setOnClickListener(view ->
                ARouter.getInstance().build("/mine/ResetPasswordActivity").withInt("type", 1).navigation());
        mViewbinding.tvLoginRegister.setOnClickListener(view ->
                ARouter.getInstance().build("/mine/ResetPasswordActivity").withInt("type", 3).navigation());
        mViewbinding.tvLoginWechat.setOnClickListener(view -> {
            if (!isProtocolUnchecked()) mPresenter.wechatLogin(api);
            else showMessage("请先阅读并同意用户协议");
        });
        // One listener serves both face-login icons, so both apply the same protocol check.
        View.OnClickListener faceLogin = view -> {
            if (!isProtocolUnchecked()) mPresenter.faceLogin(api);
            else showMessage("请先阅读并同意用户协议");
        };
        mViewbinding.ivLoginYxq.setOnClickListener(faceLogin);
        mViewbinding.ivLoginYxqBottom.setOnClickListener(faceLogin);
        mViewbinding.tvLoginOnlineIdCard.setOnClickListener(view -> {
            if (isProtocolUnchecked()) {
                showMessage("请先阅读并同意用户协议");
                return;
            }
            // 先由网络身份认证app授权，再做人脸检测和网证登录
            bizSep = "510000SHB0020702" + TimeUtils.getNowMills() + "upd";
            new WAuthService(this, new WParams("YOUR_ORG_ID", "YOUR_APP_ID", bizSep, 1)).getAuthResult(result -> {
                // Only C0000000 keeps the auth data and moves on to wiiAuth with a permission
                // helper. C0412002 leads to the store offer, and any other code shows the SDK's
                // description.
                if ("C0000000".equals(result.getResultCode())) {
                    mAuthData = result.getResultData();
                    mPresenter.wiiAuth(new RxPermissions(this));
                } else if ("C0412002".equals(result.getResultCode())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=cn.cyberIdentity.certification"));
                    // The download dialog is offered only when some app can open the market link;
                    // otherwise a plain message is shown instead.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        IOSDialogFragement fragement = IOSDialogFragement.newInstance("没有检测到【网络身份认证】,请到应用市场下载", "下载", "取消");
                        fragement.setOnPositiveClickListener(() -> {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        });
                        fragement.show(getSupportFragmentManager(), getClass().getName());
                    } else {
                        showMessage("没有检测到【网络身份认证】,请到应用市场下载");
                    }
                } else {
                    showMessage(result.getResultDesc());
                }
            });
        });
        mViewbinding.ivLoginEssc.setOnClickListener(view -> {
            if (!isProtocolUnchecked()) mPresenter.getEsscSign();
            else showMessage("请先阅读并同意用户协议");
        });
    }

    /**
     * Returns true when the box is not ticked, so each call site reads as its error case.
     */
    private boolean isProtocolUnchecked() {
        return !mViewbinding.cbLoginProtocol.isChecked();
    }

    /**
     * 切换验证码登录和密码登录
     */
    private void switchLoginWay(boolean passwordLogin) {
        isPasswordLogin = passwordLogin;
        // The field is emptied on every switch, so a code is never submitted as a password or the
        // other way round.
        mSmsBinding.etLoginCode.setText("");
        mSmsBinding.etLoginCode.setHint(passwordLogin ? "请输入密码" : "请输入验证码");
        // SMS mode uses a numeric keyboard. Password mode uses hidden text, and the eye icon is
        // reset to unselected to match.
        mSmsBinding.etLoginCode.setInputType(passwordLogin
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_NUMBER);
        mSmsBinding.tvLoginCode.setVisibility(passwordLogin ? View.GONE : View.VISIBLE);
        mSmsBinding.ivLoginPassword.setVisibility(passwordLogin ? View.VISIBLE : View.GONE);
        mSmsBinding.ivLoginPassword.setSelected(false);
        mViewbinding.tvLoginSwitch.setText(passwordLogin ? "验证码登录" : "密码登录");
        mViewbinding.tvLoginForgetPassword.setVisibility(passwordLogin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getSmsResponse() {
        showMessage("验证码已发送");
        mSmsBinding.tvLoginCode.setEnabled(false);
        // The timer runs 60 seconds with a one-second tick; integer division shows whole seconds
        // left, and onFinish restores the button.
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mSmsBinding.tvLoginCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mSmsBinding.tvLoginCode.setEnabled(true);
                mSmsBinding.tvLoginCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void loginResponse(UserTokenBean userToken) {
        // The success event is posted before any navigation, so handlers on "loginlogin_success"
        // hear it whether or not a matter follows.
        EventBus.getDefault().post(1, "loginlogin_success");
        // 登录后继续打开登录前要去的事项
        if (mBean != null) {
            ARouterUtils.navigationMatter(this, mBean);
        } else if (mData != null) {
            ARouterUtils.navigationMatter(this, mData);
        }
        // The screen closes after every successful login, whether or not a matter was opened.
        killMyself();
    }

    /**
     * 200008：第三方账号未绑定手机号，先绑定手机号
     */
    @Override
    public void loginFail(String errCode, String returnCode, String msg) {
        // returnCode and msg are passed on unchanged as the binding screen's type and voucher;
        // errCode is not used here.
        ARouter.getInstance().build("/login/BindMobileActivity")
                .withString("type", returnCode)
                .withString("voucher", msg)
                .navigation();
    }

    @Override
    public void getEsscSignComplete(String signature) {
        // The SDK starts at its main URL with the server's signature as the query string, and its
        // callback output is only logged.
        EsscSDK.getInstance().startSdk(this, Biap.getInstance().getMainUrl() + "?" + signature,
                s -> LogUtils.debugInfo(s));
    }

    @Override
    public void reqCtidAuth(String screenName, String statusId) {
        // Uses mAuthData and bizSep from the online-ID tap, so this call must follow a successful
        // WAuthService result on this same screen.
        CtidAuth.getInstance()
                .init(this, "YOUR_CTID_CLIENT_ID", "https://callback.example/user/stateOfficeCallback")
                .loginByNetworkCode(new CParams(statusId, screenName, mAuthData.getIdCardAuthData(), bizSep), (code, message, result) -> {
                    // Only code "0" together with a result moves on to the access token. Any other
                    // outcome shows the SDK's message, or a default text when that message is
                    // empty.
                    if ("0".equals(code) && null != result) {
                        mPresenter.getCtidAccessToken(result.getCode());
                    } else {
                        showMessage(TextUtils.isEmpty(message) ? "认证失败" : message);
                    }
                });
    }

    @Override
    public void launchAuth(LvdtRequestContent request) {
        // The first call binds the service and starts detection once it connects. Later calls
        // reuse the existing binding and start detection at once.
        if (null == servConnection) {
            servConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    iWiiAuthAidlInterface = IWiiAuthAidlInterface.Stub.asInterface(service);
                    try {
                        // The config and the result callback are set before launchLivenessDetect,
                        // so the result of this run reaches the callback.
                        iWiiAuthAidlInterface.setWiiAuthConfig(WaUtils.getWiiAuthConfig());
                        iWiiAuthAidlInterface.setLivenessResultCallback(new IILivenessAidlListener.Stub() {
                            @Override
                            public void onlvdtResult(LvdtResultContent resultContent) {
                                // 10000 认证通过，用certToken继续网络身份认证
                                if (10000 == resultContent.getRetCode()) {
                                    mPresenter.getCtidAuthParams(resultContent.getCertToken());
                                } else {
                                    ArmsUtils.snackbarText(resultContent.getRetMessage());
                                }
                            }
                        });
                        iWiiAuthAidlInterface.launchLivenessDetect(request); // 启动认证
                    } catch (RemoteException e) {
                        showMessage("认证失败");
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    iWiiAuthAidlInterface = null;
                }
            };
            Intent intent = new Intent("android.intent.action.wiiauth.service");
            // setPackage limits the intent to this app's own package, so the bind resolves only to
            // a service inside this app.
            intent.setPackage(getPackageName());
            bindService(intent, servConnection, Context.BIND_AUTO_CREATE);
        } else if (iWiiAuthAidlInterface != null) {
            try {
                iWiiAuthAidlInterface.launchLivenessDetect(request); // 启动认证
            } catch (RemoteException e) {
                showMessage("认证失败");
            }
        }
    }

    /**
     * 微信授权返回的code
     */
    @Subscriber(tag = "loginlogin")
    public void onLoginEvent(LoginEvent event) {
        // Only type 1 events carry a WeChat code. The code comes from getData and is sent with an
        // empty phone.
        if (event.getType() == 1) {
            mPresenter.login(LOGIN_TYPE_WECHAT, "", event.getData());
        }
    }

    /**
     * 粤信签小程序返回的token
     */
    @Subscriber(tag = "loginverified")
    public void onVerifiedEvent(VerifiedEvent event) {
        // Only type 2 events carry a token, and the presenter exchanges it for the signature
        // user's details.
        if (event.getType() == 2) {
            mPresenter.getSignUserInfo(event.getToken());
        }
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) mTimer.cancel();
        // The service is unbound only if launchAuth bound it. Like the timer, the binding does not
        // outlive the screen.
        if (servConnection != null) unbindService(servConnection);
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
