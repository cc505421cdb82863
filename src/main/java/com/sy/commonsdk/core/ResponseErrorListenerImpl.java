/*
 * Logs each failed request under the "Catch-Error" tag, then shows a snackbar whose text
 * getMessage picks from the exception type.
 */
package com.sy.commonsdk.core;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Tells the user, in words, why a request failed.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t);
        ArmsUtils.snackbarText(getMessage(t));
    }

    /**
     * Checks run in order. Unreachable-host and connection errors come first, then timeouts, then
     * HTTP status codes, then JSON parse errors.
     */
    static String getMessage(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (t instanceof HttpException) {
            // Only 500, 404, 403 and 401 get fixed text. Any other status, such as 502, falls back
            // to the reason phrase that Retrofit reports.
            int code = ((HttpException) t).code();
            if (code == 500) {
                return "服务器发生错误";
            } else if (code == 404) {
                return "请求地址不存在";
            } else if (code == 403) {
                return "请求被服务器拒绝";
            } else if (code == 401) {
                return "未授权的请求";
            }
            return ((HttpException) t).message();
        } else if (t instanceof JsonParseException || t instanceof JSONException) {
            return "数据解析错误";
        }
        // Any other throwable, including null (since instanceof is false for null), ends here.
        return "未知错误";
    }
}
