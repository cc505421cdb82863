/*
 * Public entry point for the scan-to-pay flow: callers choose the host environment, register a
 * result callback, can check a code through QrCodeChecker, then start a payment. Each start method
 * checks its input, builds a cashier H5 URL from the environment host in WebPayment, and stores
 * per-payment values such as user agent or bmtId in the shared PaySession. It then opens
 * UnionPayActivity with that URL. The environment is a static field that is read whenever a URL is
 * built, so configEnvironment must run before the start methods or the check.
 */
package com.galtaria.scan;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.galtaria.scan.qrcode.QrCodeChecker;
import com.galtaria.scan.qrcode.QrCodeCheckCallback;

import java.net.URLEncoder;

/**
 * 对外调用主类
 **/
public class BestUnionPay {

    /**
     * 域名切换
     * @param payEnvType 支付环境
     */
    public static void configEnvironment(PayEnvironment payEnvType) {
        // Writes the process-wide static that buildH5Url, UnionPayActivity.loadWebPay and
        // QrCodeChecker read. A null argument falls through to the production host in all three.
        WebPayment.PROD_ENV = payEnvType;
    }

    /**
     * 支付结果
     * @param callback PayResultCallback -- 支付结果回调(支付code)
     */
    public static void setPayResultCallback(PayResultCallback callback) {
        PaySession.getInstance().setResultCallback(callback);
    }

    /***
     * 判断是否支付码
     * @param barCode  支付码
     * @param callback 回调
     */
    public static void isSupportQrCode(String barCode, QrCodeCheckCallback callback) {
        // With no callback there is nowhere to report the answer, so the request is not sent at
        // all.
        if (callback == null) {
            Log.e("BestUnionPay", "QrCodeCheckCallback is null,please set a callback.");
            return;
        }
        QrCodeChecker.verifyQrCode(barCode, callback);
    }

    /**
     * 商家码支付
     * @param activity
     * @param barCode  商家二维码
     * @param token  公共条码标识
     * @param bmtId
     */
    public static void startPay(Context activity, String barCode, String token, String bmtId) {
        // A missing context ends the call silently. An empty or null code shows a toast on the
        // given context and opens nothing.
        if (activity == null || TextUtils.isEmpty(barCode)) {
            if (activity != null) {
                Toast.makeText(activity, "二维码内容为空", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Stored before launch because UnionPayActivity.onPageReady reads it from the session to
        // build the WebView user agent suffix.
        PaySession.getInstance().setBmtId(bmtId);
        String url = buildPayUrl(barCode, token,bmtId);
        url += "&special_variable3=YOUR_SPECIAL_VARIABLE3";
        UnionPayActivity.launch(activity, url);
    }

    /**
     * 商家码支付
     * @param activity
     * @param barCode  商家二维码
     * @param language    语言
     */
    public static void startPayInternational(Context activity, String barCode, String language) {
        if (activity == null || TextUtils.isEmpty(barCode)) {
            if (activity != null) {
                Toast.makeText(activity, "二维码内容为空", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        String url = buildH5Url(barCode);
        if (!TextUtils.isEmpty(language)) {
            url += "&language=" + language;
        }
        // Overwrites any user agent left in the session by an earlier start call.
        PaySession.getInstance().setUserAgent("BestInternational/5.3.6");
        UnionPayActivity.launch(activity, url);
    }

    /**
     * 商家码支付
     *
     * @param activity
     * @param barCode  商家二维码
     * @param token  公共条码标识
     * @param userAgent 追加到WebView的userAgent
     * @param special_variable3
     */
    public static void startPayWithCode(Context activity, String barCode, String token, String userAgent, String special_variable3) {
        if (activity == null || TextUtils.isEmpty(barCode)) {
            if (activity != null) {
                Toast.makeText(activity, "二维码内容为空", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        String url = buildCodeUrl(barCode, token);
        if (!TextUtils.isEmpty(special_variable3)) {
            url += "&special_variable3=" + special_variable3;
        }
        // 设置userAgent
        PaySession.getInstance().setUserAgent(userAgent);
        UnionPayActivity.launch(activity, url);
    }

    /**
     * 提供给国际版跳转
     * @param activity
     * @param barCode 直接打开的地址
     */
    public static void startInternationalContainer(Context activity, String barCode) {
        // Unlike the other start methods, this one loads the string as given, with no null or
        // empty check and no cashier host or query added.
        String userAgent = "BestInternational/5.3.6";
        PaySession.getInstance().setUserAgent(userAgent);
        // 此接口提供给国际版跳转
        UnionPayActivity.launch(activity, barCode);
    }

    /**
     * Builds host + ROUTER + ?barCodeInfo=<encoded code>&encodeType=urlencode. For example, the
     * code a b becomes barCodeInfo=a+b, because URLEncoder turns spaces into plus signs. ROUTER
     * contains a # marker, so these parameters follow it.
     */
    public static String buildH5Url(String barCode) {
        String encode = null;
        try {
            encode = URLEncoder.encode(barCode,"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "";
        // 测试环境
        if (WebPayment.PROD_ENV == PayEnvironment.TEST) {
            url = WebPayment.TEST_IP;
            // 预发布环境
        } else if (WebPayment.PROD_ENV == PayEnvironment.PRE) {
            url = WebPayment.PRE_IP;
            // 生产环境
        } else {
            url = WebPayment.PROD_IP;
        }
        url += WebPayment.ROUTER + "?" + WebPayment.BARCODE + "=" + encode + "&encodeType=urlencode";
        return url;
    }

    /**
     * Appends partner_token and bmtId to the base URL as given, without encoding, so a null token
     * or bmtId becomes the text null.
     */
    public static String buildPayUrl(String barCode, String token,String bmtId) {
        return buildH5Url(barCode) + "&" + WebPayment.TOKEN + "=" + token +"&"+WebPayment.BMTID+"="+bmtId;
    }

    /**
     * Sends the token under the parameter name code rather than partner_token.
     */
    public static String buildCodeUrl(String barCode, String token) {
        return buildH5Url(barCode) + "&code=" + token;
    }
}
