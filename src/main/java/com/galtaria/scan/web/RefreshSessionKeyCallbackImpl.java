/*
 * Relays a session-key refresh outcome to the page through the task's bridge and callbackId.
 * Success wraps the data as result, omitted when null. Failure sends an error envelope, with an
 * empty code becoming -1.
 */
package com.galtaria.scan.web;

import com.galtaria.scan.web.user.RefreshSessionKeyCallback;

import org.json.JSONObject;

public class RefreshSessionKeyCallbackImpl implements RefreshSessionKeyCallback {
    public final RefreshSessionKeyTask refreshSessionKeyTask;

    public RefreshSessionKeyCallbackImpl(RefreshSessionKeyTask refreshSessionKeyTask) {
        this.refreshSessionKeyTask = refreshSessionKeyTask;
    }

    @Override
    public void onSuccess(JSONObject data) {
        refreshSessionKeyTask.bridge.callback(refreshSessionKeyTask.callbackId, refreshSessionKeyTask.bridge.generateResult(data).toString());
    }

    @Override
    public void onFailed(String code, String msg) {
        refreshSessionKeyTask.bridge.callback(refreshSessionKeyTask.callbackId, refreshSessionKeyTask.bridge.generateErrMsg(code, msg).toString());
    }
}
