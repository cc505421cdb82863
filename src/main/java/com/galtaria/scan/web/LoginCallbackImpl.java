/*
 * Relays the service's login outcome to the page through the owning task's bridge and callbackId.
 * Success sends an envelope with no result key; failure sends an error envelope.
 */
package com.galtaria.scan.web;

import com.galtaria.scan.web.user.LoginCallback;

public class LoginCallbackImpl implements LoginCallback {
    public final LoginTask loginTask;

    public LoginCallbackImpl(LoginTask loginTask) {
        this.loginTask = loginTask;
    }

    @Override
    public void onSuccess() {
        loginTask.bridge.callback(loginTask.callbackId, loginTask.bridge.generateResult(null).toString());
    }

    @Override
    public void onFailed(String code, String msg) {
        loginTask.bridge.callback(loginTask.callbackId, loginTask.bridge.generateErrMsg(code, msg).toString());
    }
}
