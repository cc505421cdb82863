/*
 * Launches WeChat mini programs through the WeChat open SDK, mainly a signing mini program whose
 * ID and page path are chosen from two flags. It also keeps one cancelled transaction in shared
 * preferences, so a late callback for it can be recognised and dropped. Every req* entry point
 * except reqGZLegalFaceWorkProductionProd clears the isWorkProduction preference. All of them
 * check that WeChat is installed and otherwise show a snackbar. launchSignMiniProgram itself does
 * no such check and returns the SDK's send result.
 */
package com.sy.commonsdk.utils;

import android.content.Context;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.core.Constants;
import com.sy.commonsdk.util.Utils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeChatHelper {

    public static String CAR_CODE = "/pages/login/index?route=/yctQrCode/qrCode/qrCode&source=sk_ccm";
    public static String CAR_CODE_ID = "YOUR_CAR_CODE_MINIPROGRAM_ID";
    public static String TRAVEL_HISTORY_CODE = "YOUR_TRAVEL_HISTORY_MINIPROGRAM_ID";

    /**
     * 人脸认证，拉起签名小程序
     */
    public static void reqGZFace(Context context, IWXAPI wxAiD) {
        DataHelper.removeSF(Utils.getApp(), "isWorkProduction");
        if (wxAiD.isWXAppInstalled()) {
            // Uses the face page with the ID from Constants; the send result is ignored.
            launchSignMiniProgram(wxAiD, false, false);
        } else {
            ArmsUtils.snackbarText("未安装微信");
        }

    }

    /**
     * 人脸认证，拉起生产环境签名小程序
     */
    public static void reqGZFaceProd(Context context, IWXAPI wxAiD) {
        DataHelper.removeSF(Utils.getApp(), "isWorkProduction");
        if (wxAiD.isWXAppInstalled()) {
            // Same face page, but with the fixed ID used for the production flag.
            launchSignMiniProgram(wxAiD, false, true);
        } else {
            ArmsUtils.snackbarText("未安装微信");
        }
    }

    /**
     * 法人认证，拉起签名小程序
     */
    public static void reqGZLegalFace(Context context, IWXAPI wxAiD) {
        DataHelper.removeSF(Utils.getApp(), "isWorkProduction");
        if (wxAiD.isWXAppInstalled()) {
            launchSignMiniProgram(wxAiD, true, false);
        } else {
            ArmsUtils.snackbarText("未安装微信");
        }
    }

    /**
     * 法人认证，拉起生产环境签名小程序
     */
    public static void reqGZLegalFaceProd(Context context, IWXAPI wxAiD) {
        DataHelper.removeSF(Utils.getApp(), "isWorkProduction");
        if (wxAiD.isWXAppInstalled()) {
            launchSignMiniProgram(wxAiD, true, true);
        } else {
            ArmsUtils.snackbarText("未安装微信");
        }
    }

    /**
     * 法人认证，拉起生产环境签名小程序
     */
    public static void reqGZLegalFaceWorkProductionProd(Context context, IWXAPI wxAiD) {

        // Builds inline the same request that launchSignMiniProgram(wxAiD, true, true) would, but
        // leaves the isWorkProduction preference untouched.
        if (wxAiD.isWXAppInstalled()) {
            String WECHAT_MINIPROGRAM = "YOUR_SIGN_MINIPROGRAM_ID";
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = WECHAT_MINIPROGRAM;  //填小程序原始id
            req.path = "pages/authenticate/login/login-account/login-account?from=app&appName=穗好办&responseType=code";  //拉起小程序页面路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            wxAiD.sendReq(req);
        } else {
            ArmsUtils.snackbarText("未安装微信");
        }
    }

    /**
     * 拉起微信小程序
     *
     * @param wxAiD    微信api
     * @param usName   小程序id
     * @param pathPage 小程序路径
     */
    public static void reqWXLaunchMiniProgram(Context context, IWXAPI wxAiD, String pathPage, String usName, int wxMiniprogramType) {
        DataHelper.removeSF(Utils.getApp(), "isWorkProduction");
        if (wxAiD.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = usName;  //填小程序原始id
            req.path = pathPage;  //拉起小程序页面路径
            // 可选打开 开发版，体验版和正式版
            req.miniprogramType = wxMiniprogramType;
            wxAiD.sendReq(req);
        } else {
            ArmsUtils.snackbarText("未安装微信");
        }
    }

    public static final String EXTRA_SIGN_IS_LEGAL = "sign_is_legal";
    private static final String SIGN_AUTH_CANCELED_TRANSACTION = "sign_auth_canceled_transaction";

    /**
     * No transaction tag is set, so this launch's callback cannot be matched against a
     * cancellation.
     */
    public static boolean launchSignMiniProgram(IWXAPI wxApi, boolean isLegal, boolean isWorkProduction) {
        return launchSignMiniProgram(wxApi, isLegal, isWorkProduction, null);
    }

    public static boolean launchSignMiniProgram(IWXAPI wxApi, boolean isLegal, boolean isWorkProduction, String transaction) {
        // The flag only picks the mini program ID: true uses the fixed production ID, and false
        // uses the one in Constants.
        String WECHAT_MINIPROGRAM = isWorkProduction ? "YOUR_SIGN_MINIPROGRAM_ID" : Constants.WECHAT_MINIPROGRAM;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = WECHAT_MINIPROGRAM;  //填小程序原始id
        req.path = buildSignPath(isLegal);  //拉起小程序页面路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        // The transaction tag comes back with the SDK's response, which lets
        // consumeCanceledSignAuthCallback match it.
        req.transaction = transaction;
        return wxApi.sendReq(req);
    }

    public static String buildSignPath(boolean isLegal) {
        // For example, isLegal false gives
        // pages/authenticate/login/login-face/login-face?from=app&appName=穗好办&responseType=code&skipbind=1&multiAuthWay=1.
        // isLegal true uses the login-account page and stops after responseType=code.
        StringBuilder path = new StringBuilder(isLegal
                ? "pages/authenticate/login/login-account/login-account"
                : "pages/authenticate/login/login-face/login-face");
        path.append("?from=app");
        path.append("&appName=穗好办");
        path.append("&responseType=code");
        if (!isLegal) {
            path.append("&skipbind=1");
            path.append("&multiAuthWay=1");
        }
        return path.toString();
    }

    public static void clearSignAuthCallbackCancellation(Context context) {
        DataHelper.removeSF(context, SIGN_AUTH_CANCELED_TRANSACTION);
    }

    /**
     * Only one cancelled transaction is kept: a new call overwrites the previous one, and a null
     * or empty transaction is ignored.
     */
    public static void cancelSignAuthCallback(Context context, String transaction) {
        if (transaction != null && !transaction.isEmpty()) {
            DataHelper.setStringSF(context, SIGN_AUTH_CANCELED_TRANSACTION, transaction);
        }
    }

    /**
     * Returns true once per cancellation, because a match clears the stored value. For example,
     * cancel("t1") then consume("t1") gives true, and a second consume("t1") gives false. A null
     * transaction never matches.
     */
    public static boolean consumeCanceledSignAuthCallback(Context context, String transaction) {
        String cancelledTransaction = DataHelper.getStringSF(context, SIGN_AUTH_CANCELED_TRANSACTION);
        if (cancelledTransaction != null && cancelledTransaction.equals(transaction)) {
            clearSignAuthCallbackCancellation(context);
            return true;
        }
        return false;
    }
}
