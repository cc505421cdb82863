/*
 * Exposes native operations to a WebView page. Each @JavascriptInterface method is called from
 * page script, and most post their work to the main looper through the shared handler.
 * Page-control calls forward to the PageActions controller. Data requests read from the service
 * returned by ServiceFinder, or from AuthLogin, and answer later by evaluating
 * window.BestUniBridge.callback with the page's callbackId and a JSON envelope from generateResult
 * or generateErrMsg. Login and session-key refresh go to task objects whose callbacks reply
 * through the same callback method.
 */
package com.galtaria.scan.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.galtaria.sdk.login.AuthLogin;
import com.galtaria.util.PaymentLog;

import org.json.JSONObject;

public class JsBridge2 {
    public final Activity activity;
    /**
     * May be null; the posted page-control calls skip their action in that case.
     */
    public final PageActions controller;
    /**
     * Static, so every bridge instance shares one main-looper handler. The WebView calls interface
     * methods on a background thread, so they post here to run controller, service and script work
     * on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public JsBridge2(Activity activity, PageActions controller) {
        this.activity = activity;
        this.controller = controller;
    }

    /**
     * Passes the page's string to controller.showError on the main thread.
     */
    @JavascriptInterface
    public void appendUserAgent(final String userAgent) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (controller != null) {
                    controller.showError(userAgent);
                }
            }
        });
    }

    /**
     * Calls controller.finishPage on the main thread and sends no reply.
     */
    @JavascriptInterface
    public void showTitle() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (controller != null) {
                    controller.finishPage();
                }
            }
        });
    }

    /**
     * Calls controller.goBack on the main thread.
     */
    @JavascriptInterface
    public void hideTitle() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (controller != null) {
                    controller.goBack();
                }
            }
        });
    }

    /**
     * Passes the page's string to controller.setUrl.
     */
    @JavascriptInterface
    public void replaceUserAgent(final String userAgent) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (controller != null) {
                    controller.setUrl(userAgent);
                }
            }
        });
    }

    /**
     * Forwards the raw page string to PayResultNotifier.onNotify on the main thread; no reply is
     * sent.
     */
    @JavascriptInterface
    public void callNativeNotify(final String data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PayResultNotifier.onNotify(data);
            }
        });
    }

    /**
     * Sends one reply to callbackId. On success it is
     * {"success":true,"result":{"deviceAttribute":...}}. It is an error envelope with code -1 if
     * the service is absent or building the result throws.
     */
    @JavascriptInterface
    public void getDeviceAttribute(final String callbackId) {
        PaymentLog.log("执行getDeviceAttribute：" + callbackId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BestInternationalBridgeService service = ServiceFinder.getService(BestInternationalBridgeService.class);
                if (service != null) {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("deviceAttribute", service.getDeviceAttribute());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback(callbackId, generateErrMsg("-1", "获取设备指纹异常").toString());
                        // Returning here stops the success reply below from also being sent for
                        // this callbackId.
                        return;
                    }
                    PaymentLog.log("执行getDeviceAttribute：拿到设备指纹" + result);
                    callback(callbackId, generateResult(result).toString());
                } else {
                    callback(callbackId, generateErrMsg("-1", "执行getDeviceAttribute：service为空").toString());
                    PaymentLog.log("执行getDeviceAttribute：service为空");
                }
            }
        });
    }

    /**
     * The service's object becomes the result directly, with no try block. If it is null, the
     * result key is dropped and the page gets only {"success":true}.
     */
    @JavascriptInterface
    public void getUserInfo(final String callbackId) {
        PaymentLog.log("执行getUserInfo：" + callbackId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BestInternationalBridgeService service = ServiceFinder.getService(BestInternationalBridgeService.class);
                if (service != null) {
                    JSONObject userInfo = service.getUserInfo();
                    PaymentLog.log("执行getUserInfo：拿到登录信息" + userInfo);
                    callback(callbackId, generateResult(userInfo).toString());
                } else {
                    callback(callbackId, generateErrMsg("-1", "执行getUserInfo：service为空").toString());
                    PaymentLog.log("执行getUserInfo：service为空");
                }
            }
        });
    }

    /**
     * The result of the save is not reported to the page: no reply is sent, and exceptions are
     * only printed.
     */
    @JavascriptInterface
    public void updateUserInfo(final String data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    AuthLogin.saveLoginData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as getDeviceAttribute, with the value under the key unionCode.
     */
    @JavascriptInterface
    public void getOfflineQRCode(final String callbackId) {
        PaymentLog.log("执行getOfflineQRCode：" + callbackId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BestInternationalBridgeService service = ServiceFinder.getService(BestInternationalBridgeService.class);
                if (service != null) {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("unionCode", service.getOfflineQRCode());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback(callbackId, generateErrMsg("-1", "获取银联离线码异常").toString());
                        return;
                    }
                    PaymentLog.log("执行getOfflineQRCode：拿到银联离线码" + result);
                    callback(callbackId, generateResult(result).toString());
                } else {
                    callback(callbackId, generateErrMsg("-1", "执行getOfflineQRCode：service为空").toString());
                    PaymentLog.log("执行getOfflineQRCode：service为空");
                }
            }
        });
    }

    /**
     * Same flow, with the value under the key language.
     */
    @JavascriptInterface
    public void getCurrentLanguage(final String callbackId) {
        PaymentLog.log("执行getCurrentLanguage：" + callbackId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BestInternationalBridgeService service = ServiceFinder.getService(BestInternationalBridgeService.class);
                if (service != null) {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("language", service.getCurrentLanguage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback(callbackId, generateErrMsg("-1", "获取语言版本异常").toString());
                        return;
                    }
                    PaymentLog.log("执行getCurrentLanguage：拿到语言信息" + result);
                    callback(callbackId, generateResult(result).toString());
                } else {
                    callback(callbackId, generateErrMsg("-1", "执行getCurrentLanguage：service为空").toString());
                    PaymentLog.log("执行getCurrentLanguage：service为空");
                }
            }
        });
    }

    /**
     * Reads cached login text from AuthLogin with no service lookup. Null text gives an error
     * reply. Text that is not a JSON object gives an error carrying the parse message. Otherwise
     * the parsed object becomes the result.
     */
    @JavascriptInterface
    public void getSilentLoginUserInfo(final String callbackId) {
        PaymentLog.log("执行getSilentLoginUserInfo：" + callbackId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    String loginData = AuthLogin.getCachedLoginData();
                    if (loginData != null) {
                        JSONObject jsonBean = null;
                        try {
                            jsonBean = new JSONObject(loginData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback(callbackId, generateErrMsg("-1", e.getMessage()).toString());
                            return;
                        }
                        PaymentLog.log("执行getSilentLoginUserInfo：拿到登录信息" + jsonBean);
                        callback(callbackId, generateResult(jsonBean).toString());
                    } else {
                        callback(callbackId, generateErrMsg("-1", "数据为空").toString());
                        PaymentLog.log("执行getSilentLoginUserInfo：service为空");
                    }
                } catch (Exception e) {
                    // Catches failures from getCachedLoginData and from the reply calls. A null
                    // message falls back to generateErrMsg's default text.
                    callback(callbackId, generateErrMsg("-1", e.getMessage()).toString());
                }

            }
        });
    }

    @JavascriptInterface
    public void login(final String callbackId) {
        // LoginCallbackImpl replies once the service reports an outcome, or LoginTask replies at
        // once if no service is found.
        mainHandler.post(new LoginTask(this, callbackId));
    }

    @JavascriptInterface
    public void exitWebView() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (controller != null) {
                    controller.hideLoading();
                }
            }
        });
    }

    @JavascriptInterface
    public void refreshSessionKey(final String callbackId) {
        mainHandler.post(new RefreshSessionKeyTask(this, callbackId));
    }

    @JavascriptInterface
    public void openSystemBrowser(final String uri) {
        if (activity != null && !TextUtils.isEmpty(uri)) {
            final Uri webpage = Uri.parse(uri);
            final String scheme = webpage.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return;
            }
            final Intent browseIntent = new Intent(Intent.ACTION_VIEW, webpage);
            activity.startActivity(browseIntent);
        }
    }

    /**
     * Both arguments are quoted JS strings, so the page receives the envelope as text to parse,
     * not as an object.
     */
    final void callback(String callbackId, String result) {
        String exeJs = "javascript:window.BestUniBridge.callback(" + jsString(callbackId)
                + "," + jsString(result) + ")";
        PaymentLog.log("执行js：" + exeJs);
        controller.evaluateJs(exeJs);
    }

    private static String jsString(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    /**
     * Wraps data as {"success":true,"result":data}. A null data omits the result key, because
     * org.json put with null removes the mapping.
     */
    final JSONObject generateResult(JSONObject data) {
        JSONObject result = new JSONObject();
        try {
            result.put("success", true);
            result.put("result", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A null or empty code becomes -1, and a null or empty message gets a default text. For
     * example, (null, "") yields success false, errCode -1 and the default message.
     */
    public JSONObject generateErrMsg(String errCode, String errMsg) {
        if (TextUtils.isEmpty(errCode)) {
            errCode = "-1";
        }
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = "失败";
        }
        JSONObject errData = new JSONObject();
        try {
            errData.put("success", false);
            errData.put("errCode", errCode);
            errData.put("errMsg", errMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errData;
    }
}
