/*
 * Performs a silent sign-in through a gateway and caches the resulting user data in secure
 * preferences. silentLogin posts an auth code plus configuration fields to a login endpoint. Its
 * reply then passes through processLoginResponse to fetchUserInfo, which queries user info and
 * merges both replies into one JSON object that saveLoginData stores with a timestamp.
 * getCachedLoginData returns that object only within 40 minutes of saving, and clearCache deletes
 * it. shouldSilentLogin uses the shared percent config to decide whether to try at all.
 */
package com.galtaria.sdk.login;

import com.galtaria.http.gwin.GwInCallback;
import com.galtaria.http.gwin.GwInClient;
import com.galtaria.scan.PayEnvironment;
import com.galtaria.scan.WebPayment;
import com.galtaria.sdk.conf.SdkConfigHolder;
import com.galtaria.sdk.utils.ToastUtils;
import com.galtaria.util.PaymentLog;
import com.galtaria.util.securepreferences.SecurePrefs;

import java.util.Random;

import org.json.JSONObject;

public class AuthLogin {

    /**
     * Receives the raw login reply from silentLogin's success callback and passes it, with the
     * same configuration, to fetchUserInfo.
     */
    public static void processLoginResponse(AuthLoginConfiguration configuration, String data) {
        fetchUserInfo(configuration, data);
    }

    /**
     * 调用接口，查询当前登录用户信息，
     */
    public static void fetchUserInfo(final AuthLoginConfiguration configuration, final String data) {
        // Every failure is swallowed: a parse error here or an exception from buildUserInfoRequest
        // reaches the outer catch, and errors inside the callback are caught there, so the cache
        // is simply left as it was.
        try {
            final JSONObject response = new JSONObject(data);
            String tokenStatus = response.optString("tokenStatus", "");
            // A tokenStatus of "0" ends the flow with no second request; a missing tokenStatus
            // reads as "" and the flow continues.
            if ("0".equals(tokenStatus)) {
                return;
            }

            JSONObject requestData = buildUserInfoRequest(configuration, response);
            // TEST uses the first service id; every other environment, PRE included, uses the
            // second.
            String serviceId = PayEnvironment.TEST.equals(WebPayment.PROD_ENV) ? "980010000139002" : "980010000045019";

            GwInClient.send(serviceId, "/gwin/1.0/mbp-customer/queryUserInfo", requestData.toString(), new GwInCallback() {
                @Override
                public void onSuccess(String data) {
                    try {
                        JSONObject responseObject = new JSONObject(data);
                        boolean success = responseObject.optBoolean("success", false);
                        // When success is false nothing is saved. When result is absent, the
                        // object is still saved but without productNo, lastLoginTime, contractNo
                        // and operatorNo.
                        if (success) {
                            JSONObject resultObject = responseObject.optJSONObject("result");
                            JSONObject cacheObject = new JSONObject();
                            cacheObject.put("alias", response.optString("alias", ""));
                            cacheObject.put("appType", configuration.appType);
                            if (resultObject != null) {
                                PaymentLog.log("操作员号是：" + resultObject.optString("operatorNo"));
                                cacheObject.put("productNo", resultObject.optString("productNo", ""));
                                cacheObject.put("lastLoginTime", resultObject.optString("lastLoginTime", ""));
                                cacheObject.put("contractNo", resultObject.optString("contractNo", ""));
                                cacheObject.put("operatorNo", resultObject.optString("operatorNo", ""));
                            }
                            cacheObject.put("sessionKey", response.optString("sessionKey", ""));
                            cacheObject.put("ipTId", response.optString("ipTId"));
                            // optJSONArray returns null when memberTypeList is missing, and
                            // JSONObject.put with a null value removes the key, so ipRid is then
                            // absent from the cache.
                            cacheObject.put("ipRid", response.optJSONArray("memberTypeList"));
                            if (isDebugMode()) {
                                ToastUtils.showLongToast("静默授权登录成功");
                            }
                            // Saving also stamps the current time, which starts the 40-minute
                            // window that getCachedLoginData checks.
                            saveLoginData(cacheObject.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String errCode, String errMsg) {
                    if (isDebugMode()) {
                        ToastUtils.showLongToast("获取用户信息失败 " + errCode + " " + errMsg);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the login reply into the user-info request: alias becomes productNo, sessionKey becomes
     * sessionCipherText, ipTId is copied across, and appType comes from the configuration.
     */
    public static JSONObject buildUserInfoRequest(AuthLoginConfiguration configuration, JSONObject data) {
        try {
            String alias = data.optString("alias", "");
            String sessionKey = data.optString("sessionKey", "");
            String appType = configuration.appType;

            JSONObject object = new JSONObject();
            object.put("productNo", alias);
            object.put("ipTId", data.optString("ipTId"));
            object.put("sessionCipherText", sessionKey);
            object.put("appType", appType);
            return object;
        } catch (Throwable e) {
            // 不包装，原样抛出 JSONException
            throw sneakyThrow(e);
        }
    }

    /**
     * 清除缓存的登录数据
     */
    public static void clearCache() {
        // Once the timestamp is removed, getCachedLoginData reads 0 and returns null, even before
        // the data key is gone.
        SecurePrefs.getPreferences().edit().remove("bp_l_data_time").apply();
        SecurePrefs.getPreferences().edit().remove("bp_l_data").apply();
    }

    /**
     * 从缓存从读取数据
     */
    public static String getCachedLoginData() {
        // A missing timestamp reads as 0, which always counts as expired. Example: data read
        // 2,400,001 ms after saving exceeds 40*60*1000 = 2,400,000 ms and gives null, while data
        // read at exactly 2,400,000 ms is still returned.
        long loginDataSavedTime = SecurePrefs.getPreferences().getLong("bp_l_data_time", 0);
        //40 分钟过期
        if ((System.currentTimeMillis() - loginDataSavedTime) > 40 * 60 * 1000) {
            PaymentLog.log("过期，返回空");
            return null;
        }
        String data = SecurePrefs.getPreferences().getString("bp_l_data", null);
        PaymentLog.log("取出：" + data);
        return data;
    }

    public static boolean isDebugEnvironment() {

        // True when any one of PaymentLog.debug, the TEST environment or the PRE environment
        // holds.
        return PaymentLog.debug //Debug
                || PayEnvironment.TEST.equals(WebPayment.PROD_ENV) //TEST
                || PayEnvironment.PRE.equals(WebPayment.PROD_ENV); //pre
    }

    /**
     * 是否是开发者模式
     */
    public static boolean isDebugMode() {
        return isDebugEnvironment();
    }

    /**
     * 调用gwin静默授权登录并保存 用户信息
     */
    public static void silentLogin(String data, final AuthLoginConfiguration configuration) {

        // The data argument is the host's auth code, sent as code, and silentLoginAuthorizeBizId
        // is sent as authorizeBizId. If building the JSON fails, the error is printed and nothing
        // is sent.
        try {

            JSONObject requestData = new JSONObject();
            requestData.put("code", data);
            requestData.put("authorizeFrom", configuration.authorizeFrom);
            requestData.put("appType", configuration.appType);
            requestData.put("authBizType", configuration.authBizType);
            requestData.put("authorizeBizId", configuration.silentLoginAuthorizeBizId);
            requestData.put("arNoInfo", "8901011101500001");
            requestData.put("bizChannel", "H5"); // 业务渠道

            String serviceId = PayEnvironment.TEST.equals(WebPayment.PROD_ENV) ? "980010000137015" : "980010000046018";
            GwInClient.send(serviceId, "/gwin/1.0/ms-account-prd/generalAuthorizeLogin",
                    requestData.toString(), new GwInCallback() {
                        @Override
                        public void onSuccess(String data) {
                            processLoginResponse(configuration, data);
                        }

                        @Override
                        public void onFailed(String errCode, String errMsg) {
                            if (isDebugMode()) {
                                ToastUtils.showLongToast("静默登录失败 " + errCode + " " + errMsg);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 缓存登录数据及其保存时间
     */
    public static void saveLoginData(String data) {
        // The data and its timestamp are written in two separate apply calls, data first.
        PaymentLog.log("存储：" + data);
        SecurePrefs.getPreferences().edit().putString("bp_l_data", data).apply();
        SecurePrefs.getPreferences().edit().putLong("bp_l_data_time", System.currentTimeMillis()).apply();
    }

    /**
     * Returns false when no config has been loaded. A percent of 0 or less never logs in and 100
     * or more always does. Values in between draw 1 to 100: with percent 30, draws 1 to 30 return
     * true, which is about 30 calls in 100.
     */
    public static boolean shouldSilentLogin() {

        try {
            if (SdkConfigHolder.config != null) {
                int percent = SdkConfigHolder.config.percent;
                if (percent <= 0) {
                    return false;
                } else if (percent >= 100) {
                    // 必发
                    return true;
                } else {
                    // 基于概率发送
                    int loginPercent = new Random().nextInt(100) + 1;
                    return loginPercent <= percent;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it. The cast to T is
     * unchecked and erased, and the RuntimeException return type only lets callers write throw;
     * the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Settings the host passes to init, where appType, authorizeFrom and authBizType must be
     * non-empty.
     */
    public static class AuthLoginConfiguration {

        /**
         * Sent in both gateway requests and also stored in the cached login data.
         */
        public String appType;
        /**
         * 授权方ID
         */
        public String authorizeFrom;
        /**
         * 授权业务类型
         */
        public String authBizType;
        /**
         * 静默登录授权业务ID
         */
        public String silentLoginAuthorizeBizId;

    }
}
