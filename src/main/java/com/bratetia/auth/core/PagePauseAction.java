/*
 * Bridge event onPagePause registers the front-end listener and a lifecycle callback that sends
 * onPagePause whenever the source pauses.
 */
package com.bratetia.auth.core;

import org.json.JSONObject;

public class PagePauseAction extends EventHandler<JSONObject> {

    private SourceLifecycleCallback lifecycleCallback;

    @Override
    public String getName() {
        return "onPagePause";
    }

    @Override
    public ApiResult handle(BridgeSource source, EventRecord<JSONObject> eventRecord) {
        // The callback object is created once per action instance and reused, while registration
        // runs on every handle call.
        if (lifecycleCallback == null) {
            lifecycleCallback = new SourceLifecycleCallback.LifecycleCallbackAdapter() {
                @Override
                public void onPause(BridgeSource bridgeSource) {
                    // Sends through the source handed to the callback, not the one captured at
                    // registration.
                    bridgeSource.eventController().sendEvent(bridgeSource, "onPagePause", null);
                }
            };
        }
        source.uiController().registerSourceLifecycleCallback(lifecycleCallback);

        source.eventController().addListener(eventRecord);

        return ApiResult.success(null);
    }
}
