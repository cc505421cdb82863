/*
 * Holds the silent-login percentage parsed from one JSON entry; optInt yields 0 when percent is
 * missing or not numeric.
 */
package com.galtaria.sdk.conf;

import org.json.JSONObject;

public class ConfigData {

    /**
     * 静默登录触发概率值
     */
    public int percent;

    public static ConfigData fromJson(JSONObject object) {

        ConfigData data = new ConfigData();
        data.percent = object.optInt("percent");
        return data;
    }
}
