/*
 * Bridge action closeWindow finishes up to level activities from the top of the shared activity
 * stack, optionally skipping the topmost one, and reports a user cancel when an entrance activity
 * is among those finished.
 */
package com.bratetia.auth.core;

import android.app.Activity;

import com.bratetia.auth.ui.DGAuthEntranceActivity;
import com.bratetia.auth.utils.DGActivityManager;

import java.util.Stack;

import org.json.JSONObject;

/**
 * 关闭当前页面
 */
public class CloseWindowAction extends BaseBridgeAction {
    @Override
    public String getName() {
        return "closeWindow";
    }

    @Override
    public ApiResult invoke(BridgeSource bridgeSource, Object params) {
        JSONObject object = (JSONObject) params;
        Activity currentActivity = DGActivityManager.findActivity(bridgeSource.context());
        if (currentActivity != null) {
            // A missing level closes one activity.
            int level = object.optInt("level", 1);
            boolean ignoreTop = object.optBoolean("ignoreTop");
            Stack<Activity> list = DGActivityManager.getInstance().getActivityStack();
            if (list != null) {
                int size = list.size();
                // With size 4, level 2 and ignoreTop true, startIndex begins at 2 and count is 2,
                // so indices 2 and 1 are finished and index 3 stays.
                int startIndex = ignoreTop ? size - 2 : size - 1;
                int count = Math.min(level, size);
                while (count > 0 && list.size() > startIndex && startIndex >= 0) {
                    Activity activity = list.get(startIndex);
                    if (activity instanceof DGAuthEntranceActivity) {
                        // The cancel is reported against the activity found for the bridge
                        // context, not the one being finished.
                        AuthHelper.notifyUserCancel(currentActivity);
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                    count--;
                    startIndex--;
                }
            }
            return ApiResult.success(null);
        }
        // Returns null instead of a result when no activity is found for the bridge context.
        return null;
    }
}
