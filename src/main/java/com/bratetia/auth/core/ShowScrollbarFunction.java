/*
 * Bridge action named showScrollbar that turns on the vertical scrollbar of the bridge source's
 * view and returns a success result with no payload.
 */
package com.bratetia.auth.core;

import org.json.JSONObject;

public class ShowScrollbarFunction extends BaseBridgeAction {

    @Override
    public ApiResult onExecute(BridgeSource bridgeSource, Object data) {
        JSONObject jsonObject = (JSONObject) data;
        UiController authUIController = bridgeSource.uiController();
        authUIController.sourceView().setVerticalScrollBarEnabled(true);
        return ApiResult.success(null);
    }

    @Override
    public String getName() {
        return "showScrollbar";
    }
}
