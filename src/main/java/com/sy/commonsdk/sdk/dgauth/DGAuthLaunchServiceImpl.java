/*
 * Opens another app through a view intent whose URI is rebuilt from the caller's URL, and reports
 * the outcome to the caller's callback. Without needRsp, the intent is started from the top
 * activity and success is reported at once. With needRsp, the callback is parked in the static
 * pendingCallback and the activity is started for result. The host activity must then forward
 * onActivityResult to handleActivityResult, which answers that callback once. Only one callback
 * can wait, so a second for-result launch replaces the first.
 */
package com.sy.commonsdk.sdk.dgauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bratetia.auth.param.MiniProgramResp;
import com.bratetia.auth.service.DGAuthLaunchService;
import com.bratetia.auth.service.IDGAuthServiceCallback;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.sy.commonsdk.util.ActivityUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DGAuthLaunchServiceImpl implements DGAuthLaunchService {

    /**
     * These are the test and production launch targets. buildUri picks one with
     * ArmsUtils.isProduce().
     */
    private static final String DG_AUTH_LAUNCH_URI = "hk.gov.iamsmart.testapp://v2_auth";
    private static final String DG_AUTH_LAUNCH_URI_PROV = "hk.gov.iamsmart://v2_auth";
    private static final String DG_AUTH_SOURCE_APP_PACKAGE = "App_Package";
    private static final String DG_AUTH_ACTIVITY_CLASS = "com.mivaza.module_dg_auth.mvp.ui.activity.DGAuthCallbackActivity";
    private static final String DG_AUTH_PACKAGE_NAME = "com.sy.government";

    private static final String PARAM_SOURCE = "source";
    private static final String PARAM_PACKAGE_NAME = "packageName";
    private static final String PARAM_ACTIVITY_CLASS = "activityClass";
    private static final int REQUEST_CODE_DG_AUTH_LAUNCH = 54951;

    /**
     * Static and shared by every instance. It is set just before a for-result launch and cleared
     * when a result is handled or the launch throws.
     */
    public static IDGAuthServiceCallback<Object> pendingCallback;

    @Override
    public void openApplication(Context context, JSONObject jsonObject, IDGAuthServiceCallback<Object> iDGAuthServiceCallback) {
        // A missing param object becomes an empty one. A missing url becomes an empty string,
        // which the other overload rejects with code -1.
        JSONObject param = jsonObject.optJSONObject("param");
        if (param == null) {
            param = new JSONObject();
        }
        openApplication(context, jsonObject.optString("url"), param, jsonObject.optBoolean("needRsp"), iDGAuthServiceCallback);
    }

    @Override
    public void openApplication(Context context,
                                String urlScheme,
                                JSONObject param,
                                boolean needRsp,
                                IDGAuthServiceCallback<Object> iDGAuthServiceCallback) {
        if (TextUtils.isEmpty(urlScheme)) {
            iDGAuthServiceCallback.fail(-1, "urlScheme不能为空");
            return;
        }

        LogUtils.debugInfo("openApplication: " + urlScheme);
        LogUtils.debugInfo("openApplication: " + param);
        try {
            Uri uri = buildUri(urlScheme, param);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (needRsp) {
                startForResult(context, intent, iDGAuthServiceCallback);
            } else {
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ActivityUtils.getTopActivity().startActivity(intent);
                // Success here means only that the intent was started; no reply from the other app
                // is awaited.
                iDGAuthServiceCallback.success();
            }
        } catch (Exception e) {
            // If startForResult already stored this callback and the start then threw, the
            // reference is dropped so a later result cannot reach a callback that has already
            // failed.
            if (pendingCallback == iDGAuthServiceCallback) {
                pendingCallback = null;
            }
            iDGAuthServiceCallback.fail(-99, "跳转应用失败：" + e.getMessage());
        }
    }

    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false lets the host pass on results that are for another request or arrive
        // when nothing is waiting.
        if (requestCode != REQUEST_CODE_DG_AUTH_LAUNCH || pendingCallback == null) {
            return false;
        }

        IDGAuthServiceCallback<Object> callback = pendingCallback;
        // Cleared before the callback runs, so each launch is answered at most once.
        pendingCallback = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            // errCode defaults to the result code itself, so RESULT_OK (-1) is reported when the
            // other app sends no errCode extra.
            callback.success(new MiniProgramResp(getIntExtra(data, "errCode", resultCode),
                    getStringExtra(data, "errMsg"),
                    getExtMsg(data)));
        } else {
            callback.cancel();
        }
        return true;
    }

    private static Uri buildUri(String urlScheme, JSONObject param) {
        Uri originalUri = Uri.parse(urlScheme);
        LinkedHashMap<String, List<String>> queryParams = new LinkedHashMap<>();
        for (String name : originalUri.getQueryParameterNames()) {
            if (isFixedLaunchParam(name)) {
                continue;
            }
            queryParams.put(name, new ArrayList<>(originalUri.getQueryParameters(name)));
        }

        queryParams.remove("redirectURI");
        queryParams.remove(PARAM_SOURCE);
        queryParams.remove(PARAM_PACKAGE_NAME);
        queryParams.remove(PARAM_ACTIVITY_CLASS);

        queryParams.put(PARAM_SOURCE, singleValueList(DG_AUTH_SOURCE_APP_PACKAGE));
        queryParams.put(PARAM_PACKAGE_NAME, singleValueList(DG_AUTH_PACKAGE_NAME));
        queryParams.put(PARAM_ACTIVITY_CLASS, singleValueList("com.mivaza.module_app.mvp.ui.activity.MainActivity"));

        Uri.Builder builder = Uri.parse(ArmsUtils.isProduce() ?DG_AUTH_LAUNCH_URI_PROV:DG_AUTH_LAUNCH_URI)
                .buildUpon()
                .clearQuery();
        for (Map.Entry<String, List<String>> entry : queryParams.entrySet()) {
            for (String value : entry.getValue()) {
                builder.appendQueryParameter(entry.getKey(), value);
            }
        }
        LogUtils.debugInfo(builder.toString());
        return builder.build();
    }

    private static boolean isFixedLaunchParam(String name) {
        return PARAM_SOURCE.equals(name)
                || PARAM_PACKAGE_NAME.equals(name)
                || PARAM_ACTIVITY_CLASS.equals(name);
    }

    private static List<String> singleValueList(String value) {
        ArrayList<String> values = new ArrayList<>();
        values.add(value);
        return values;
    }

    private static void startForResult(Context context, Intent intent, IDGAuthServiceCallback<Object> iDGAuthServiceCallback) {
        if (!(context instanceof Activity)) {
            iDGAuthServiceCallback.fail(-2, "needRsp=true时context必须为Activity");
            return;
        }

        // Stored before the start so the result path can find the callback. The catch in
        // openApplication undoes this if the start throws.
        pendingCallback = iDGAuthServiceCallback;
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_DG_AUTH_LAUNCH);
    }

    private static int getIntExtra(Intent intent, String name, int defaultValue) {
        // Reading the raw extra accepts any boxed number or a numeric string. An Integer 3 and the
        // string "3" both give 3, while "abc" falls through to getIntExtra with the default.
        Object value = intent.getExtras() == null ? null : intent.getExtras().get(name);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return intent.getIntExtra(name, defaultValue);
    }

    private static String getStringExtra(Intent intent, String name) {
        Object value = intent.getExtras() == null ? null : intent.getExtras().get(name);
        // Any non-null extra is turned into its string form, so an Integer 5 becomes "5".
        return value == null ? intent.getStringExtra(name) : String.valueOf(value);
    }

    private static String getExtMsg(Intent intent) {
        String value = getStringExtra(intent, "extMsg");
        // An empty or absent extMsg falls back to the intent's data URI string, which may itself
        // be null.
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return intent.getDataString();
    }
}
