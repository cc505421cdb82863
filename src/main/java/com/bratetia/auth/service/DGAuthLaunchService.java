package com.bratetia.auth.service;

import android.content.Context;

import org.json.JSONObject;

public interface DGAuthLaunchService extends IDGAuthService {

    /**
     * @param context         上下文
     * @param url             打开的目标链接地址
     * @param param           要携带的参数
     * @param needRsp         是否需处理目标的回调
     * @param serviceCallback 结果回调函数
     */
    void openApplication(
            Context context,
            String url,
            JSONObject param,
            boolean needRsp,
            IDGAuthServiceCallback<Object> serviceCallback);


    /**
     * @param context         上下文
     * @param param           包含url、param、needRsp的参数
     * @param serviceCallback 结果回调函数
     */
    default void openApplication(Context context, JSONObject param, IDGAuthServiceCallback<Object> serviceCallback) {
        // Missing keys fall back to defaults: needRsp becomes false and url becomes an empty
        // string. A null "param" becomes an empty object, so the abstract overload never receives
        // null params.
        boolean needRsp = param.optBoolean("needRsp");
        JSONObject p = param.optJSONObject("param");
        String url = param.optString("url");
        openApplication(context, url, p == null ? new JSONObject() : p, needRsp, serviceCallback);
    }
}
