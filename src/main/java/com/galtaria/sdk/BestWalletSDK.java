/*
 * Public entry point for the host app. configEnvironment sets the shared WebPayment environment,
 * which AuthLogin reads later to pick gateway service ids and to decide on debug toasts. init
 * prepares the context-based helpers and checks the configuration. It then fetches remote config
 * asynchronously, and once that config is loaded a silent login may run with an auth code taken
 * from the host's BestWallService. onUserLogout clears the cached login, and startUrl hands URL
 * opening to the web client.
 */
package com.galtaria.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.galtaria.scan.PayEnvironment;
import com.galtaria.scan.WebPayment;
import com.galtaria.sdk.conf.SdkConfigLoader;
import com.galtaria.sdk.login.AuthLogin;
import com.galtaria.sdk.utils.ToastUtils;
import com.galtaria.sdk.web.WebSdkInitializer;
import com.galtaria.util.PaymentLog;
import com.galtaria.util.securepreferences.SecurePrefs;
import com.galtaria.webclient.WalletSdk;

public class BestWalletSDK {

    /**
     * The tag and WebView content debugging are applied only for the TEST environment with a
     * non-empty tag; in every other case ENV_TAG keeps its earlier value.
     */
    public static void configEnvironment(PayEnvironment env, String tag) {
        WebPayment.PROD_ENV = env;
        if (PayEnvironment.TEST.equals(WebPayment.PROD_ENV)) {
            if (!TextUtils.isEmpty(tag)) {
                WebPayment.ENV_TAG = tag;
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
    }

    public static void init(Context context, AuthLogin.AuthLoginConfiguration configuration, BestWallService walletService) {

        ContextInitializer.initAppContext(context);
        // A null context fails here, since ToastUtils.init dereferences it.
        ToastUtils.init(context);

        // SecurePrefs must be ready before the config callback runs, because a successful silent
        // login ends by writing the login cache there.
        SecurePrefs.init(context);//初始化SharedPreference保存Data工具，用于保存登录等信息
        WebSdkInitializer.init(context, configuration.appType, configuration.authorizeFrom);

        // TextUtils.isEmpty is true for both null and "", so each of these three fields fails init
        // with a RuntimeException in either case; silentLoginAuthorizeBizId is not required here.
        if (configuration == null) throw new RuntimeException("configuration不能为空");
        if (TextUtils.isEmpty(configuration.appType))
            throw new RuntimeException("configuration.appType 不能为空");
        if (TextUtils.isEmpty(configuration.authorizeFrom))
            throw new RuntimeException("configuration.authorizeFrom 不能为空");
        if (TextUtils.isEmpty(configuration.authBizType))
            throw new RuntimeException("configuration.authBizType 不能为空");

        //拉取静默登录配置
        SdkConfigLoader.load(configuration.authorizeFrom, new SdkConfigLoader.ConfigCallback() {

            @Override
            public void onConfigLoaded() {
                // Both checks must pass. shouldSilentLogin reads the percent that SdkConfigLoader
                // has just stored and makes one random draw per init, and an empty authorize biz
                // id turns silent login off.
                if (AuthLogin.shouldSilentLogin() && !TextUtils.isEmpty(configuration.silentLoginAuthorizeBizId)) {
                    PaymentLog.log("初始化完成... 可以进行静默登录");
                    // Whatever code the host returns, null included, is passed unchanged to
                    // silentLogin, where it is sent as code.
                    walletService.getAuthCode(new BestWallService.AuthCodeCallback() {

                        @Override
                        public void onResult(String authCode) {
                            AuthLogin.silentLogin(authCode, configuration);
                        }
                    });
                } else {
                    PaymentLog.log("初始化完成... 不能进行静默登录");
                }
            }
        });
    }


    /**
     * 用户注销时，需要接入方调用此接口，清除静默登录缓存
     */
    public static void onUserLogout() {
        // Any exception from clearing is printed and swallowed, so the host's logout flow keeps
        // going.
        try {
            AuthLogin.clearCache();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 打开指定的 url
     */
    public static void startUrl(final Context context, final String url) {
        WalletSdk.UrlLauncher.openUrl(context, url);
    }
}
