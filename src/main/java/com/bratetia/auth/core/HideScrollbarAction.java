/*
 * Bridge action named "hideScrollbar": disables the vertical scrollbar on the view returned by the
 * source's UI controller and answers success with a null payload.
 */
package com.bratetia.auth.core;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class HideScrollbarAction extends BaseBridgeAction {
    @NonNull
    @Override
    public ApiResult invoke(@NonNull BridgeSource source, @NonNull Object parameterObj) {
        JSONObject paramsJo = (JSONObject) parameterObj;
        source.uiController().sourceView().setVerticalScrollBarEnabled(false);
        return ApiResult.success(null);
    }

    @Override
    public String getActionName() {
        return "hideScrollbar";
    }
}
