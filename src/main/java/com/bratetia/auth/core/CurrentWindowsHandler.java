/*
 * Answers getCurrentWindows with the page URL of each activity in the managed stack, topmost
 * first, so index 0 is the current window. Activities that aren't DGAuthBaseActivity, or have a
 * null URL, give empty strings, and a missing or empty stack gives failure 10005.
 */
package com.bratetia.auth.core;

import android.app.Activity;

import com.bratetia.auth.ui.DGAuthBaseActivity;
import com.bratetia.auth.utils.DGActivityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.json.JSONObject;

public class CurrentWindowsHandler extends BaseBridgeAction {

    @Override
    public String getName() {
        return "getCurrentWindows";
    }

    @Override
    public ApiResult handle(BridgeSource pageHost, Object ignore) {
        // When the host context maps to no managed activity, null is returned, which BaseHandler
        // treats as no result and never calls back.
        if (DGActivityManager.findActivity(pageHost.context()) == null) {
            return null;
        }
        Stack<Activity> activityStack = DGActivityManager.getInstance().getActivityStack();
        if (activityStack == null || activityStack.isEmpty()) {
            return ApiResult.failure(10005,"栈资源不存在");
        }
        int size = activityStack.size();
        List<String> list = new ArrayList<>();
        // For example, a stack [A, B] where only B is a DGAuthBaseActivity with URL u yields [u,
        // ""].
        for (int i = size - 1; i >= 0; i--) {
            Activity topActivity = activityStack.get(i);
            if (topActivity instanceof DGAuthBaseActivity) {
                String pageUrl = ((DGAuthBaseActivity) topActivity).getPageUrl();
                list.add(pageUrl == null ? "" : pageUrl);
            } else {
                list.add("");
            }
        }
        Map<String,Object> data = new HashMap<>();
        data.put("currentWindows",list);
        return ApiResult.success(new JSONObject(data));
    }
}
