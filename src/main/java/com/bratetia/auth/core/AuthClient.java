/*
 * Exchanges an authorization code for tokens over OkHttp and can then trade the resulting access
 * token for a second token. fetchAccessToken checks the SDK configuration, sends a GET with Basic
 * authorization built from the client id, and stores tokens through AuthStorage.
 * fetchYrzAccessToken chains onto it and hands the follow-up POST to YrzTokenCallback.
 * JsonResponseCallback is the shared base: it parses each body into a JSONObject and turns
 * transport errors into ApiCallback.onFailure calls, while subclasses reject a body by returning
 * null from parseResponse and posting onFailure to an executor.
 */
package com.bratetia.auth.core;

import android.text.TextUtils;
import android.util.Base64;

import com.bratetia.auth.DGAuthCode;
import com.bratetia.auth.DGAuthManager;
import com.bratetia.auth.utils.AuthStorage;
import com.bratetia.auth.utils.Logger;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 请求远端数据
 */
public final class AuthClient {

    /**
     * 使用code、codeVerifier获取accessToken
     *
     * @param codeVerifier PKCE 模式需要
     * @param code         授权码
     * @param callback     回调方法
     */
    public void fetchAccessToken(final String codeVerifier, final String code,
                                 final ApiCallback<JSONObject> callback) {
        // Stops before any request when the configuration is not usable, so the host, client id
        // and redirect URL read below are only used once isSuccessful passes.
        if (!DGAuthManager.getInstance().getAuthConfig().isSuccessful()) {
            callback.onFailure(DGAuthCode.NOT_YET_IMPLEMENTED.code, "SDK配置有问题", null);
            return;
        }

        String clientId = DGAuthManager.getInstance().getAuthConfig().getClientId();
        String redirectUrl = DGAuthManager.getInstance().getAuthConfig().getRedirectUrl();
        // The Basic credential is the client id followed by a colon with nothing after it; for
        // client id "abc" the text "abc:" encodes to "YWJjOg==".
        String auth = new StringBuilder(clientId)
                .append(":").toString();
        // NO_WRAP keeps the Base64 output on one line, since a header value cannot hold a line
        // break.
        String authHeader = "Basic " + new String(Base64.encode(auth.getBytes(), Base64.NO_WRAP));

        new GetRequestBuilder().url(buildServiceUrl("/pscp/sso/connect/page/oauth2/access_token"))
                .addHeader("Authorization", authHeader)
                .addParam("client_id", clientId)
                .addParam("redirect_uri", redirectUrl)
                .addParam("scope", "all")
                .addParam("grant_type", "authorization_code")
                .addParam("code_verifier", codeVerifier)
                .addParam("code", code)
                .build()
                .enqueue(new JsonResponseCallback<JSONObject>(callback) {
                    @Override
                    public void onSuccess(JSONObject result, int id) {
                        // A null result means parseResponse rejected the body and already posted a
                        // failure, so nothing is reported as success here.
                        if (result != null) {
                            String accessToken = result.optString("access_token");
                            String refreshToken = result.optString("refresh_token");
                            AuthStorage.put("key_access_token", accessToken);
                            AuthStorage.put("key_refresh_token", refreshToken);
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public JSONObject parseResponse(Response response, int id) throws Exception {
                        JSONObject result = super.parseResponse(response, id);
                        if (result != null) {
                            String accessToken = result.optString("access_token");
                            if (TextUtils.isEmpty(accessToken)) {
                                // The failure is posted to an executor from ExecutorProvider
                                // instead of being called inline during parsing.
                                ExecutorProvider.getInstance().createExecutor().execute(() -> {
                                    notifyFailure(callback, response, result);
                                });
                                return null;
                            }
                            AuthStorage.put("key_access_token", accessToken);
                        } else {
                            // An empty or missing body leaves result null; it is reported through
                            // notifyError and null is returned.
                            ExecutorProvider.getInstance().createExecutor().execute(() -> {
                                notifyError(callback, response, result);
                            });
                        }
                        return result;
                    }

                    private static void notifyFailure(ApiCallback callback,
                                                      Response response,
                                                      JSONObject result) {
                        callback.onFailure(response.code(), response.message(), result);
                    }

                    private static void notifyError(ApiCallback callback,
                                                      Response response,
                                                      JSONObject result) {
                        callback.onFailure(response.code(), response.message(), result);
                    }
                });
    }

    /**
     * Plain concatenation with no separator, so the resource path must begin with a slash: host
     * "h" and "/a" give "h/a".
     */
    protected String buildServiceUrl(String resource) {
        return DGAuthManager.getInstance().getAuthConfig().getServiceHost() + resource;
    }

    /**
     * Two steps: tokens from fetchAccessToken, then a JSON POST carrying that access token in the
     * x-tif-jwt header. The caller hears the second step's outcome, or the first step's failure
     * passed through unchanged.
     */
    public void fetchYrzAccessToken(final String codeVerifier, final String code,
                                    final ApiCallback<JSONObject> callback) {
        fetchAccessToken(codeVerifier, code, new ApiCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    String accessToken = result.optString("access_token");
                    new PostJsonBuilder().mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .url(buildServiceUrl("/openapi/api/sso/page/account/getYrzAccessToken"))
                            .header("x-tif-jwt", accessToken).build()
                            .enqueue(new YrzTokenCallback(AuthClient.this, callback));
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject error) {
                callback.onFailure(code, msg, error);
            }
        });
    }

    /**
     * Base for JSON callbacks that wraps an ApiCallback; subclasses supply onSuccess and may
     * override parseResponse to reject a parsed body.
     */
    static abstract class JsonResponseCallback<T> extends ResponseCallback<JSONObject> {

        private final ApiCallback<T> callback;

        public JsonResponseCallback(ApiCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onError(Call call, Response response, AuthError error, int id) {
            if (callback != null) {
                ResponseBody responseBody = response != null ? response.body() : null;
                if (responseBody != null) {
                    try {
                        callback.onFailure(error.code, error.getDescription(),
                                new JSONObject(responseBody.string()));
                    } catch (Exception e) {
                        Logger.error("解析数据失败");
                        callback.onFailure(error.code, error.getDescription(), null);
                    } finally {
                        responseBody.close();
                    }
                } else {
                    error.printStackTrace();
                    callback.onFailure(error.code, error.getDescription(), null);
                }
            }
        }

        @Override
        public JSONObject parseResponse(Response response, int id) throws Exception {
            ResponseBody responseBody = response.body();
            JSONObject result = null;
            if (responseBody != null) {
                try {
                    result = new JSONObject(responseBody.string());
                    return result;
                } finally {
                    try {
                        responseBody.close();
                    } catch (Exception e) {
                        // 关闭失败时忽略
                    }
                }
            }
            return result;
        }

    }

}
