/*
 * Drives a bound identity-verification service over AIDL. It binds, pushes a configuration,
 * registers a result listener, launches verification requests and posts the outcome on EventBus.
 * All mutable state is static and guarded by the WaUtils class lock. A request made before the
 * service connects is parked in pendingAuthRequest and launched from onServiceConnected. A failed
 * launch drops the interface and parks the request again, so the next initWii retries it.
 * release() unbinds and clears everything.
 */
package com.sy.commonsdk.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import cn.weijing.sdk.wiiauth.IIdAuthAidlListener;
import cn.weijing.sdk.wiiauth.IWiiAuthAidlInterface;
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;
import cn.weijing.sdk.wiiauth.entities.AuthResultContent;
import cn.weijing.sdk.wiiauth.entities.WiiAuthConfigBean;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.util.GsonUtils;
import com.sy.commonsdk.util.TimeUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.util.Utils;

import java.util.Locale;

import org.simple.eventbus.EventBus;

public class WaUtils {

    /**
     * isBinding is set between bindService and the connect callback to stop duplicate binds. At
     * most one request is queued, and a newer one replaces it.
     */
    private static IWiiAuthAidlInterface iWiiAuthAidlInterface;
    private static ServiceConnection servConnection;
    private static boolean isBinding;
    private static AuthRequestContent pendingAuthRequest;
    private static Context appContext;

    public static void launchAuth(Context context, AuthRequestContent authConfig) {
        if (authConfig == null) {
            return;
        }

        IWiiAuthAidlInterface authInterface;
        // The interface is read under the lock, but the remote call is made outside it, so a slow
        // launch does not block other callers.
        synchronized (WaUtils.class) {
            if (iWiiAuthAidlInterface == null) {
                pendingAuthRequest = authConfig;
                initWiiLocked(context);
                return;
            }
            authInterface = iWiiAuthAidlInterface;
        }
        launchAuthWithInterface(authInterface, authConfig);
    }

    public static void launchAuth(AuthRequestContent authConfig) {
        launchAuth(null, authConfig);
    }

    public static void initWii(Context ctx) {
        initWii(ctx, null);
    }

    public static void initWii(Context ctx, AuthRequestContent authConfig) {
        synchronized (WaUtils.class) {
            // Passing a null authConfig keeps any request already queued rather than clearing it.
            if(authConfig != null) {
                pendingAuthRequest = authConfig;
            }
            initWiiLocked(ctx);
        }
    }

    /**
     * Must be called with the class lock held. If the service is already connected, it only
     * refreshes the config and flushes the queued request. If a bind is in progress, it returns
     * and leaves the queued request for onServiceConnected. Otherwise it starts a new bind.
     */
    private static void initWiiLocked(Context ctx) {
        LogUtils.debugInfo("initWii");
        Context bindContext = getBindContext(ctx);
        if (bindContext == null) {
            ArmsUtils.snackbarText("认证服务初始化失败，请重试");
            return;
        }
        appContext = bindContext;

        if (iWiiAuthAidlInterface != null) {
            try {
                iWiiAuthAidlInterface.setWiiAuthConfig(getWiiAuthConfig());
            } catch (RemoteException e) {
                // A failed remote call means the binder is unusable, so the interface is dropped
                // while the queued request stays queued for the next attempt.
                iWiiAuthAidlInterface = null;
                ArmsUtils.snackbarText("认证服务初始化失败，请重试");
                return;
            }
            AuthRequestContent pending = pendingAuthRequest;
            pendingAuthRequest = null;
            if(pending != null) {
                launchAuthWithInterface(iWiiAuthAidlInterface, pending);
            }
            return;
        }

        if(isBinding) return;
        // Any earlier connection is unbound before a new one replaces it, so only one connection
        // stays registered; an unbind failure is ignored.
        if (servConnection != null) {
            try {
                bindContext.unbindService(servConnection);
            } catch (Exception ignored) {
            }
        }
        isBinding = true;
        servConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                LogUtils.debugInfo("wii init success");
                IWiiAuthAidlInterface authInterface = IWiiAuthAidlInterface.Stub.asInterface(service);
                try {
                    // The config and listener are registered before the interface is published
                    // below, so a request launched through the published interface finds both in
                    // place.
                    authInterface.setWiiAuthConfig(getWiiAuthConfig());
                    authInterface.setIdAuthResultCallback(new IIdAuthAidlListener.Stub() {
                        @Override
                        public void onAuthResult(AuthResultContent authResultContent) {
                            int retCode = authResultContent.getRetCode();
                            String retMessage = authResultContent.getRetMessage();
                            String certToken = authResultContent.getCertToken();
                            LogUtils.debugInfo(String.format(Locale.CHINA, "调试：\n\n " +
                                    "返回码: %d\n\n " +
                                    "返回信息: %s\n\nToken: %s", retCode, retMessage, certToken));

                            // The activity named here is closed for every result, before the
                            // outcome is handled.
                            AppManager.getAppManager().killActivity("cn.lansatec.libproject.LiveActivity");
                            // Only return code 10000 takes the success path: the current time is
                            // saved in preferences, and a VerifiedEvent carrying the token is
                            // posted with tag loginverified. Any other code shows the service's
                            // message and posts a failure event with an empty token under the same
                            // tag.
                            if (10000 == retCode) {
                                DataHelper.setStringSF(Utils.getApp(), "app_wii_last_time", String.valueOf(TimeUtils.getNowMills()) );
                                DataHelper.setStringSF(Utils.getApp(), "app_wii_last_time_city_code", String.valueOf(TimeUtils.getNowMills()) );
                                EventBus.getDefault().post(new VerifiedEvent(VerifiedEvent.TYPE_WII,certToken), "loginverified");
                            } else {
                                ArmsUtils.snackbarText(retMessage);
                                EventBus.getDefault().post(new VerifiedEvent(VerifiedEvent.TYPE_FACE_FAILURE,""), "loginverified");
                            }
                        }
                    });
                } catch (RemoteException e) {
                    // The interface is not published here, so the next initWii call unbinds this
                    // connection and binds again.
                    synchronized (WaUtils.class) {
                        isBinding = false;
                    }
                    ArmsUtils.snackbarText("认证服务初始化失败，请重试");
                    return;
                }
                AuthRequestContent pending;
                synchronized (WaUtils.class) {
                    iWiiAuthAidlInterface = authInterface;
                    isBinding = false;
                    pending = pendingAuthRequest;
                    pendingAuthRequest = null;
                }
                if(pending != null) {
                    launchAuthWithInterface(authInterface, pending);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                LogUtils.debugInfo("wii init failure");
                // The connection object stays registered, and the next init unbinds it before
                // binding again.
                synchronized (WaUtils.class) {
                    iWiiAuthAidlInterface = null;
                    isBinding = false;
                }

            }
        };
        // The bind intent is limited to this app's own package, so only a service declared by this
        // app can answer.
        Intent serLaunch = new Intent("android.intent.action.wiiauth.service");
        serLaunch.setPackage(bindContext.getPackageName());
        try {
            boolean boundOK = bindContext.bindService(serLaunch, servConnection, Context.BIND_AUTO_CREATE);
            if(!boundOK) {
                isBinding = false;
                ArmsUtils.snackbarText("认证服务初始化失败，请重试");
            }
        } catch (Exception e) {
            isBinding = false;
            ArmsUtils.snackbarText("认证服务初始化失败，请重试");
        }
    }

    /**
     * Any failure, including an exception thrown by the service, drops the interface and queues
     * this request again, so the next initWii call rebinds and retries it.
     */
    private static void launchAuthWithInterface(IWiiAuthAidlInterface authInterface, AuthRequestContent authConfig) {
        try {
            authInterface.launchAuth(authConfig);
            LogUtils.debugLongInfo("拉起微警sdk参数--" + GsonUtils.toJson(authConfig));
        } catch (Exception e) {
            synchronized (WaUtils.class) {
                iWiiAuthAidlInterface = null;
                isBinding = false;
                pendingAuthRequest = authConfig;
            }
            ArmsUtils.snackbarText("认证服务初始化失败，请重试");
        }
    }

    /**
     * Prefers the application context of the argument, so no activity is kept in the static field.
     * Next comes the last context used, then the app instance.
     */
    private static Context getBindContext(Context ctx) {
        if (ctx != null) return ctx.getApplicationContext();
        if (appContext != null) return appContext;
        return Utils.getApp();
    }

    /**
     * Resets all state even when nothing is bound, and a failing unbind is ignored. After this,
     * launchAuth binds anew.
     */
    public static void release(Context ctx) {
        Context bindContext = getBindContext(ctx);
        synchronized (WaUtils.class) {
            if (servConnection != null && bindContext != null) {
                try {
                    bindContext.unbindService(servConnection);
                } catch (Exception ignored) {
                }
            }
            servConnection = null;
            iWiiAuthAidlInterface = null;
            pendingAuthRequest = null;
            isBinding = false;
        }
    }

    public static void release() {
        release(null);
    }

    @Deprecated
    public static void destroyWii(Context ctx) {
        release(ctx);
    }

    @Deprecated
    public static void destroyWii() {
        release(null);
    }

    //Token超时策略
    public static void setWiiAuthConfig() {
        // Only re-sends the config to an already connected service; with no connection it does
        // nothing.
        synchronized (WaUtils.class) {
            if (iWiiAuthAidlInterface != null)
                try {
                    iWiiAuthAidlInterface.setWiiAuthConfig(getWiiAuthConfig());
                } catch (RemoteException e) {
                    // a service that is gone is left as an unbound one: nothing is set
                }
        }
    }

    public static WiiAuthConfigBean getWiiAuthConfig() {
        WiiAuthConfigBean config = new WiiAuthConfigBean().setIsDebugMode(false);
        // The liveness timeout depends on the current user's age taken from their ID number: age
        // 50 gives 60, and age 49 gives 30.
        int age = IdCardUtils.getAge(UserHelper.getUserInfo().getIdCard());
        config.setLvdtTimeout(age >= 50 ? 60 : 30);
        return config;
    }

    public static String getMsg(int code, String msg) {
        // Only code 711 is replaced with a fixed user-cancelled message; every other code returns
        // msg unchanged.
        switch (code) {
            case 711:
                return "用户取消人脸识别！";
        }
        return msg;
    }
}
