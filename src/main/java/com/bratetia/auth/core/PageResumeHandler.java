/*
 * Subscribes a page to onPageResume: each call adds the page's listener and registers one
 * lifecycle callback, created lazily and reused by this handler, whose onCreateWithData sends
 * onPageResume with the resume data wrapped under eventData.
 */
package com.bratetia.auth.core;

import java.util.HashMap;

import org.json.JSONObject;

public class PageResumeHandler extends EventHandler<JSONObject> {
    private SourceLifecycleCallback lifecycleCallback;

    @Override
    public String getName() {
        return "onPageResume";
    }

    @Override
    public ApiResult handle(BridgeSource pageHost, EventRecord<JSONObject> eventRecord) {
        // Register lifecycle callback to trigger events
        if (lifecycleCallback == null) {
            lifecycleCallback = new SourceLifecycleCallback.LifecycleCallbackAdapter() {
                @Override
                public void onCreateWithData(BridgeSource host, Object resumeData) {
                    // Null resume data is replaced by an empty map, so listeners always receive an
                    // eventData object.
                    host.eventController().sendEvent(
                            host,
                            "onPageResume",
                            wrapEventData(resumeData == null ? new HashMap<>(): resumeData),
                            true
                    );
                }
            };
        }

        pageHost.uiController().registerSourceLifecycleCallback(lifecycleCallback);
        pageHost.eventController().addListener(eventRecord);
        return ApiResult.success(null);
    }
}
