/*
 * Bridge action that opens the url from the post data, either by handing it to the system or in
 * DGAuthWebActivity. An empty url fails with 10001 before anything is opened.
 */
package com.bratetia.auth.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bratetia.auth.ui.DGAuthWebActivity;
import com.bratetia.auth.utils.AuthStorage;

import org.json.JSONObject;

/**
 * 打开一个新的Browser窗口
 */
public class OpenWindowAction extends BaseBridgeAction {
    @Override
    public ApiResult handle(BridgeSource bridgeSource, Object postData) {
        JSONObject vo = (JSONObject) postData;
        String url = vo.optString("url");
        // A missing or non-numeric type reads as 0, which opens the in-app web page; only 1
        // selects the system.
        int type = vo.optInt("type", 0);

        if (TextUtils.isEmpty(url)) {
            return ApiResult.failure(10001, "url不可为空");
        }

        // 1：交由系统处理该地址
        // 其他（默认0）：以H5方式打开
        if (type == 1) {

            boolean openSystem = false;
            try {
                // A parse or open exception counts the same as a false result: failure 10005 with
                // the URL in the message.
                openSystem = AuthStorage.openUri(bridgeSource.context(), Uri.parse(url));
            } catch (Exception ex) {
            }
            if (openSystem) {
                return ApiResult.success(null);
            }
            return ApiResult.failure(10005, "无法处理该地址:" + url);
        }

        Context context = bridgeSource.context();
        Intent intent = new Intent(bridgeSource.context(), DGAuthWebActivity.class);
        // The web page reads the address from the "key_open_url" extra. Success is returned once
        // startActivity returns.
        intent.putExtra("key_open_url", url);
        context.startActivity(intent);

        return ApiResult.success(null);
    }

    @Override
    public String getActionName() {
        return "openWindow";
    }
}
