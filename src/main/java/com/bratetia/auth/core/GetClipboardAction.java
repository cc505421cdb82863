/*
 * Bridge action getClipboardData reads the first item of the primary clip as text and returns it
 * under the data key, or an empty string when there is no clip or no items.
 */
package com.bratetia.auth.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.bratetia.auth.utils.JsonObjectBuilder;

import org.json.JSONObject;

/**
 * 剪贴板 - 获取
 */
public class GetClipboardAction extends BaseBridgeAction {
    @Override
    public ApiResult invoke(BridgeSource source, Object params) {
        JSONObject object = (JSONObject) params;
        ClipboardManager clipboard = (ClipboardManager) source.context().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        String result = "";
        if (clip != null && clip.getItemCount() > 0) {
            ClipData.Item item = clip.getItemAt(0);
            // coerceToText also yields text for items holding a URI or intent instead of plain
            // text.
            CharSequence text = item.coerceToText(source.context());
            if (text != null) {
                result = text.toString();
            }

        }
        return ApiResult.success(new JsonObjectBuilder().put("data", result).build());
    }

    @Override
    public String getName() {
        return "getClipboardData";
    }
}
