/*
 * Holds the state of one browser-based login or route flow and opens the entrance activity that
 * shows it. startLogin, startRoute and startUrl each clear earlier state with reset, build or take
 * a page URL, store the caller's callback and content, and start DGAuthEntranceActivity; the
 * getters expose that state, such as the code verifier, to the rest of the flow. onComplete clears
 * the per-flow fields but keeps the callback. logout calls the logout endpoint and, whatever the
 * outcome, wipes stored tokens and cookies before reporting.
 */
package com.bratetia.auth.core;

import android.text.TextUtils;
import android.util.Base64;
import android.webkit.CookieManager;

import com.bratetia.auth.DGAuthCode;
import com.bratetia.auth.DGAuthConfig;
import com.bratetia.auth.DGAuthManager;
import com.bratetia.auth.IDGAuthCallback;
import com.bratetia.auth.ui.DGAuthEntranceActivity;
import com.bratetia.auth.utils.AuthStorage;
import com.bratetia.auth.utils.Logger;
import com.bratetia.network.okhttp.cookie.store.ClearableCookieStore;

import java.net.URI;
import java.net.URLEncoder;
import java.security.SecureRandom;

import okhttp3.CookieJar;

import org.json.JSONObject;

public final class AuthSession implements VoidCallback {

    /**
     * Random verifier for the current login; set by startLogin and cleared by reset and
     * onComplete.
     */
    private String codeVerifier;
    private IDGAuthCallback callback;
    private JSONObject authContent;
    /**
     * Auth type of the current login; together with routeType it decides hasActiveSession.
     */
    private String loginMode;
    private JSONObject ticketData;
    private String routeType;

    /**
     * Clears cookies in two places: the OkHttp cookie store, when the client's jar is a
     * CookieJarAdapter, and the WebView cookies sent to the configured redirect URL.
     */
    static void clearCookies(AuthSession authSession) {
        CookieJar cookieJar = OkHttpRequestManager.getInstance(null).getClient().cookieJar();
        if (cookieJar instanceof CookieJarAdapter) {
            ClearableCookieStore cookieStore = (ClearableCookieStore) ((CookieJarAdapter) cookieJar).getCookieStore();
            cookieStore.clear();
        }

        String redirectUrl = DGAuthManager.getInstance().getAuthConfig().getRedirectUrl();
        if (!TextUtils.isEmpty(redirectUrl)) {
            // 清除 WebView CookieManager
            try {
                CookieManager cookieManager = CookieManager.getInstance();
                URI uri = URI.create(redirectUrl);
                String domain = uri.getHost();
                // getCookie returns name=value pairs joined by "; ", so each pair is trimmed and
                // cut at the first '='; for "a=1; b=2" the keys are "a" and "b".
                String cookiesString = cookieManager.getCookie(redirectUrl);
                if (!TextUtils.isEmpty(cookiesString)) {
                    String[] pairs = cookiesString.split(";");
                    for (String pair : pairs) {
                        if (!TextUtils.isEmpty(pair)) {
                            int idx = pair.trim().indexOf('=');
                            if (idx != -1) {
                                String key = pair.trim().substring(0, idx);
                                // set empty value with exact domain to overwrite
                                cookieManager.setCookie(redirectUrl, key + "=; Domain=" + domain); // delete cookie
                            }
                        }
                    }
                    // flush writes the overwritten cookies to persistent storage so they are gone
                    // after a restart too.
                    cookieManager.flush();
                }
            } catch (Exception e) {
                // A redirect URL that URI.create cannot parse, or any CookieManager error, is
                // printed and ignored, so the caller still completes.
                e.printStackTrace();
            }
        }
    }

    /**
     * Drops all flow state, the callback included, and clears the stored cancel data, so a new
     * flow never sees fields left by an earlier one.
     */
    private void reset() {
        this.callback = null;
        this.authContent = null;
        this.loginMode = null;
        this.ticketData = null;
        this.routeType = null;
        this.codeVerifier = null;
        AuthStorage.put("key_auth_cancel_data", null);
    }

    public void startLogin(String authType, JSONObject authContent, String redirectUrl,
                           int theme, final IDGAuthCallback callback) {
        // Checked before reset, so an empty authType leaves any current flow untouched.
        if (TextUtils.isEmpty(authType)) {
            callback.onAuthResult(DGAuthCode.NON_EMPTY_PARAMETER.code, "参数authType不存在", null);
            return;
        }

        reset();

        // 生成 PKCE 所需的 code verifier
        SecureRandom sr = new SecureRandom();
        // 32 random bytes in URL-safe Base64 without padding or line wraps give a 43-character
        // verifier.
        byte[] code = new byte[32];
        sr.nextBytes(code);
        this.codeVerifier = Base64.encodeToString(code, Base64.NO_PADDING |
                Base64.NO_WRAP | Base64.URL_SAFE);

        // 拼接登录页请求地址
        String url;
        String callbackScheme;
        // A caller-supplied redirectUrl is opened as is with the normal scheme and skips the
        // switch, so any non-empty authType is accepted in that case.
        if (TextUtils.isEmpty(redirectUrl)) {
            switch (authType) {
                // "ytoken" and "pkce" both open the authorize page with a code challenge and the
                // redirectUrl callback scheme; "auth_code" opens it without a challenge.
                case "ytoken": {
                    url = getLoginTokenPageUrl(codeVerifier);
                    callbackScheme = "redirectUrl";
                    break;
                }
                case "pkce": {
                    url = getLoginTokenPageUrl(codeVerifier);
                    callbackScheme = "redirectUrl";
                    break;
                }
                case "auth_code": {
                    url = getLoginAuthCodePageUrl();
                    callbackScheme = "normal";
                    break;
                }
                // Unknown types produce no URL and end in the NOT_YET_IMPLEMENTED result below.
                default: {
                    url = null;
                    callbackScheme = "normal";
                    break;
                }
            }
        } else {
            url = redirectUrl;
            callbackScheme = "normal";
        }

        // Callback, content and mode are stored only when a page will open; otherwise the caller
        // is answered directly.
        if (url != null) {
            this.callback = callback;
            this.authContent = authContent;
            this.loginMode = authType;
            DGAuthEntranceActivity.start(DGAuthManager.getInstance().getContext(), url,
                    callbackScheme, theme);
        } else {
            callback.onAuthResult( DGAuthCode.NOT_YET_IMPLEMENTED.code, "页面地址不存在或生成地址失败", null);
        }
    }

    /**
     * Returns null when the configuration is unusable or encoding fails. The challenge is
     * AuthHelper.toSha256Base64 of the verifier, sent with method S256; the redirect URL and
     * challenge are URL-encoded, so ':' becomes %3A and '/' becomes %2F.
     */
    private static String getLoginTokenPageUrl(String codeVerifier) {
        DGAuthConfig authConfig = DGAuthManager.getInstance().getAuthConfig();
        if (!authConfig.isSuccessful()) {
            return null;
        }
        try {
            String codeChallenge = AuthHelper.toSha256Base64(codeVerifier);
            return authConfig.getServiceHost() + "/pscp/sso/connect/page/oauth2/authorize?client_id="
                    + authConfig.getClientId() + "&redirect_uri="
                    + URLEncoder.encode(authConfig.getRedirectUrl(), "UTF-8")
                    + "&scope=all&response_type=code&code_challenge=" + URLEncoder.encode(codeChallenge, "UTF-8")
                    + "&code_challenge_method=S256";
        } catch (Exception e) {
            Logger.warn("生成getLoginTokenPageUrl失败");
            return null;
        }
    }

    /**
     * Same authorize URL without the challenge parameters, and null under the same conditions.
     */
    private static String getLoginAuthCodePageUrl() {
        DGAuthConfig authConfig = DGAuthManager.getInstance().getAuthConfig();
        if (!authConfig.isSuccessful()) {
            return null;
        }
        try {
            return authConfig.getServiceHost() + "/pscp/sso/connect/page/oauth2/authorize?client_id="
                    + authConfig.getClientId() + "&redirect_uri="
                    + URLEncoder.encode(authConfig.getRedirectUrl(), "UTF-8")
                    + "&scope=all&response_type=code";
        } catch (Exception e) {
            Logger.warn("生成getLoginAuthCodePageUrl失败");
            return null;
        }
    }

    /**
     * Both outcomes clear cookies and stored tokens before the callback runs, so the local
     * sign-out happens even when the server call fails.
     */
    public void logout(final IDGAuthCallback callback) {
        final AuthClient postRequest = DGAuthCore.getInstance().getGlobalConfig();
        final ApiCallback<JSONObject> resultHandler = new ApiCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject authData) {
                /**
                 * 清空存储的 token 数据
                 * 清空 webView 产生的相关 cookie
                 */
                clearCookies(AuthSession.this);
                // The cast selects the JSONObject overload of AuthStorage.put.
                AuthStorage.put((JSONObject) null);
                if (callback != null) {
                    callback.onAuthResult(DGAuthCode.SUCCESS.code, DGAuthCode.SUCCESS.msg, authData);
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject error) {
                /**
                 * 清空存储的 token 数据
                 * 清空 webView 产生的相关 cookie
                 */
                clearCookies(AuthSession.this);
                AuthStorage.put((JSONObject) null);
                if (callback != null) {
                    // Codes 10009 and 10005 are reported as INNER_ERROR; every other code passes
                    // through.
                    if (code == 10009 || code == 10005) {
                        code = DGAuthCode.INNER_ERROR.code;
                    }
                    callback.onAuthResult(code, msg, error);
                }
            }
        };
        // The same handler fills both callback slots of ApiResponseCallback.
        new GetRequestBuilder().url(postRequest.buildServiceUrl("/pscp/sso/connect/page/oauth2/mobilelogout"))
                .build().enqueue(new ApiResponseCallback(postRequest, resultHandler, resultHandler));
    }

    /**
     * Resets first, then opens the route page only when a client id is configured; routeType is
     * appended to the query as given.
     */
    public void startRoute(String routeType, JSONObject ticketData, JSONObject authContent,
                           int theme, IDGAuthCallback callback) {
        reset();
        DGAuthConfig authConfig = DGAuthManager.getInstance().getAuthConfig();
        String url;
        if (TextUtils.isEmpty(authConfig.getClientId())) {
            url = null;
        } else {
            url = authConfig.getServiceHost() + "/openapi/api/appsdk/page/appsdkroute/authorize?client_id="
                    + authConfig.getClientId() + "&route_type=" + routeType;
        }
        if (url != null) {
            this.routeType = routeType;
            this.callback = callback;
            this.authContent = authContent;
            this.ticketData = ticketData;
            DGAuthEntranceActivity.start(DGAuthManager.getInstance().getContext(), url, "redirectUrl", theme);
        } else {
            // An empty client id is answered with NON_EMPTY_PARAMETER and nothing is stored.
            callback.onAuthResult(DGAuthCode.NON_EMPTY_PARAMETER.code, "页面地址不存在", null);
        }
    }

    @Override
    public void onComplete() {
        this.authContent = null;
        this.loginMode = null;
        this.ticketData = null;
        this.routeType = null;
        this.codeVerifier = null;
    }

    /**
     * Opens any URL with the normal scheme; loginMode and routeType stay null, so hasActiveSession
     * is false for such a flow.
     */
    public void startUrl(String url, JSONObject authContent, int theme, final IDGAuthCallback callback) {
        reset();
        this.callback = callback;
        this.authContent = authContent;
        DGAuthEntranceActivity.start(DGAuthManager.getInstance().getContext(), url, "normal", theme);
    }

    public JSONObject getAuthContent() {
        return authContent;
    }

    public String getCodeVerifier() {
        return codeVerifier;
    }

    public IDGAuthCallback getCallback() {
        return callback;
    }

    public String getLoginMode() {
        return loginMode;
    }

    public String getRouteType() {
        return routeType;
    }

    public JSONObject getTicketData() {
        return ticketData;
    }

    /**
     * True from a started login or route until onComplete or reset clears both fields.
     */
    public boolean hasActiveSession() {
        return !TextUtils.isEmpty(loginMode) || !TextUtils.isEmpty(routeType);
    }

}
