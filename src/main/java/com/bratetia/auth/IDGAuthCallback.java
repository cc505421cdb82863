package com.bratetia.auth;

import org.json.JSONObject;

/**
 * 功能: 认证回调接口
 */
public interface IDGAuthCallback {

    /**
     * 结果回调接口
     *
     * @param resultCode 接口调用结果Code（resultCode 统一采用{@link DGAuthCode#code}）
     * @param resultMsg  结果Msg， 与resultCode一一对应
     * @param resultData 回调数据， dataJson
     */
    void onAuthResult(int resultCode, String resultMsg, JSONObject resultData);

}
