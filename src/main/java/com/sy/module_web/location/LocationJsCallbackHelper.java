package com.sy.module_web.location;

import com.google.gson.Gson;
import com.sy.commonsdk.amap.bean.AddressBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 后台定位 JS 回调脚本生成器。
 */
public final class LocationJsCallbackHelper {
    /** JSON 序列化工具。 */
    private static final Gson GSON = new Gson();

    /**
     * 工具类不允许实例化。
     */
    private LocationJsCallbackHelper() {
        throw new IllegalStateException("No instances.");
    }

    /**
     * 构造定位更新回调脚本。
     *
     * @param addressBean 定位结果
     * @return 可直接交给 loadUrl 执行的 JS 脚本
     */
    public static String buildUpdateScript(AddressBean addressBean) {
        // Gson writes a null bean as "null", so a null result still produces
        // onBackgroundLocationUpdate(null);.
        return buildScript(LocationConstants.JS_EVENT_UPDATE, GSON.toJson(addressBean));
    }

    /**
     * 构造启动回调脚本。
     *
     * @param alreadyRunning     服务是否已在运行
     * @param guideRecommended   是否建议提示保活指引
     * @return 可直接交给 loadUrl 执行的 JS 脚本
     */
    public static String buildStartScript(boolean alreadyRunning, boolean guideRecommended) {
        Map<String, Object> map = new HashMap<>();
        // running is always true here. alreadyRunning tells whether the service was already marked
        // running before this start.
        map.put("running", true);
        map.put("alreadyRunning", alreadyRunning);
        map.put("guideRecommended", guideRecommended);
        return buildScript(LocationConstants.JS_EVENT_START, GSON.toJson(map));
    }

    /**
     * 构造停止回调脚本。
     *
     * @param reason 停止原因
     * @return 可直接交给 loadUrl 执行的 JS 脚本
     */
    public static String buildStopScript(String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("running", false);
        // Gson drops null map values by default, so a null reason yields {"running":false} with no
        // reason key. The same applies to message below.
        map.put("reason", reason);
        return buildScript(LocationConstants.JS_EVENT_STOP, GSON.toJson(map));
    }

    /**
     * 构造错误回调脚本。
     *
     * @param code    错误码
     * @param message 错误描述
     * @return 可直接交给 loadUrl 执行的 JS 脚本
     */
    public static String buildErrorScript(int code, String message) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("message", message);
        return buildScript(LocationConstants.JS_EVENT_ERROR, GSON.toJson(map));
    }

    /**
     * 拼接 javascript: 前缀。
     *
     * @param methodName 页面方法名
     * @param jsonData   JSON 数据
     * @return 完整 JS 脚本
     */
    private static String buildScript(String methodName, String jsonData) {
        // jsonData is inserted as a JS expression and must be a complete JSON value. For example,
        // buildStopScript("user") gives
        // javascript:onBackgroundLocationStop({"running":false,"reason":"user"}); with key order
        // following the HashMap.
        return "javascript:" + methodName + "(" + jsonData + ");";
    }
}
