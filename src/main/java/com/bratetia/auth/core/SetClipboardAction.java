/*
 * Bridge action setClipboardData puts the data string from the parameters on the primary clipboard
 * as plain text, labelled with the app's package name.
 */
package com.bratetia.auth.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class SetClipboardAction extends BaseBridgeAction {

    @Override
    public String getName() {
        return "setClipboardData";
    }

    @Override
    public ApiResult invoke(BridgeSource bridgeSource, Object params) {
        JSONObject object = (JSONObject) params;
        String paramContent = object.optString("data");
        ClipboardManager clipboard = (ClipboardManager) bridgeSource.context().getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing or empty data value writes an empty unlabelled clip, so earlier clipboard text
        // is replaced instead of kept.
        clipboard.setPrimaryClip(TextUtils.isEmpty(paramContent) ? ClipData.newPlainText(null, "") : ClipData.newPlainText(bridgeSource.context().getPackageName(), paramContent));
        return ApiResult.success(null);
    }
}
