/*
 * Exposes two JavaScript entry points that work as a pair. The page first calls setCmds to store a
 * command JSON under a callback id, then calls setArgs with arguments and the same id. setArgs
 * takes the command out of a static cache and, for the Storage service, runs setValue, getValue or
 * deleteValue on a private preferences file named by prefName. Every outcome, exceptions included,
 * goes back through sendResult as a page-side callBackJs call run on the main thread.
 */
package com.galtaria.scan.web;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.util.Hashtable;

import org.json.JSONObject;

public class JsBridge {

    public final Activity activity;
    /**
     * Shared by all bridges; JavascriptInterface methods run on a background thread, so replies
     * are posted here before the script is evaluated.
     */
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ScriptCallback callback;
    /**
     * Static and synchronized, since the bridge thread writes and reads it; an entry stays until a
     * setArgs with the same id consumes it.
     */
    public final static Hashtable<String, String> cmdCache = new Hashtable<>();

    public JsBridge (Activity activity, ScriptCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Removes the entry after reading it, so a later call with the same id gets null.
     */
    public static String getCmdOnce(String key) {
        String cmd = cmdCache.get(key);
        cmdCache.remove(key);
        return cmd;
    }

    @JavascriptInterface
    public void setArgs(String args, String callbackId) {
        try {
            // A null command makes JSONObject construction throw, and the catch turns that into an
            // error reply carrying the exception message.
            JSONObject cmd = new JSONObject(getCmdOnce(callbackId));
            String serivceName = cmd.getString("service");
            String actionName = cmd.getString("action");
            if ("Storage".equals(serivceName)) {
                final JSONObject argsObj = new JSONObject(args);
                // getString throws when prefName or key is missing, so every Storage action, even
                // an unsupported one, needs both fields.
                String appid = argsObj.getString("prefName");
                String key = argsObj.getString("key");
                switch (actionName) {
                    case "setValue":
                        String value = argsObj.getString("value");
                        // Missing fields have already thrown, so these checks only catch present
                        // but empty strings.
                        if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                            sendErrorResult("appid和key、value值不能为空", callbackId);
                        } else {
                            SharedPreferences preferences = getSharedPreference(appid, activity);
                            preferences.edit().putString(key, value).commit();
                            sendSuccessResult("存储成功", callbackId);
                        }
                        break;
                    case "getValue":
                        if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(key)) {
                            sendErrorResult("appid和key不能为空", callbackId);
                        } else {
                            SharedPreferences preferences = getSharedPreference(appid, activity);
                            // A missing key yields the literal text "null", which the page cannot
                            // tell apart from a stored "null" string.
                            String val = preferences.getString(key, "null");
                            JSONObject valObj = new JsonBuilder().put("value", val).getJson();
                            // Reply shape: {"message":{"value":...},"status":"0"}; status "0"
                            // means success and "1" means error, as in the helpers below.
                            String resultStr = new JsonBuilder().put("message", valObj).put("status", "0").getJson().toString();
                            sendResult(resultStr, callbackId);
                        }
                        break;
                    case "deleteValue":
                        if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(key)) {
                            sendErrorResult("appid和key不能为空", callbackId);
                        } else {
                            SharedPreferences preferences = getSharedPreference(appid, activity);
                            preferences.edit().remove(key).commit();
                            sendSuccessResult("删除成功", callbackId);
                        }
                        break;
                    default:
                        sendErrorResult("该版本暂不支持", callbackId);
                        break;
                }
            } else {
                sendErrorResult("该版本暂不支持", callbackId);
            }
        } catch (Exception e) {
            sendErrorResult(e.getMessage(), callbackId);
        }
    }

    @JavascriptInterface
    public void setCmds(String cmds, String callbackId) {
        cmdCache.put(callbackId, cmds);
    }

    private SharedPreferences getSharedPreference(String appid, Activity activity) {
        return activity.getSharedPreferences(appid, Context.MODE_PRIVATE);
    }

    private void sendErrorResult(String message, String callbackId) {
        String resultStr = new JsonBuilder().put("message", message).put("status", "1").getJson().toString();
        sendResult(resultStr, callbackId);
    }

    private void sendSuccessResult(String message, String callbackId) {
        String resultStr = new JsonBuilder().put("message", message).put("status", "0").getJson().toString();
        sendResult(resultStr, callbackId);
    }

    /**
     * Both strings are escaped for single-quoted literals before being embedded. For example, a
     * message it's becomes it\'s inside the call.
     */
    private void sendResult(final String json, final String callbackId) {
        Log.e("sss", json);
        final String jsJson = escapeJs(json);
        final String jsCallbackId = escapeJs(callbackId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.evaluateJs("javascript:BestpayHtml5.callBackJs('" + jsJson + "','" + jsCallbackId + "')");
            }
        });
    }

    // Escapes text for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String text) {
        if (text == null) {
            return null;
        }
        // Backslashes are doubled first; doubling them later would also double the backslashes
        // added for quotes and line breaks.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

}
