/*
 * Adapts an IDGAuthServiceCallback to a ResultCallback: failures and plain success are forwarded
 * when a ResultCallback was given, and are ignored by the no-argument form.
 */
package com.bratetia.auth.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.auth.service.IDGAuthServiceCallback;

public abstract class BridgeCallback<T> implements IDGAuthServiceCallback<T> {

    private final ResultCallback callback;

    public BridgeCallback(@NonNull ResultCallback callback) {
        this.callback = callback;
    }
    /**
     * default construct method,do not provide ResultCallback params, result will not await to js params.
     */
    public BridgeCallback() {
        this.callback = null;
    }

    @Override
    public void fail(int code, String message, @Nullable Object data) {
        // A null or empty message is replaced with a fixed default text before forwarding.
        if (null != callback) {
            callback.onErrorWithData(code, TextUtils.isEmpty(message) ? "接入方返回失败" : message, data);
        }
    }

    @Override
    public void success() {
        if (null != callback) {
            callback.onComplete();
        }
    }
}
