package com.bratetia.auth.core;

import androidx.annotation.Nullable;

import com.bratetia.auth.param.PermissionResp;
import com.bratetia.auth.service.IDGAuthServiceCallback;

/**
 * The answer to a permission request made through the app's DGAuthSystemService, reduced to one
 * Boolean for handle: true when nothing was denied.
 */
public abstract class PermissionResultCallback implements IDGAuthServiceCallback<PermissionResp> {

    public abstract void handle(@Nullable Object data);

    @Override
    public void success() {
        handle(Boolean.TRUE);
    }

    @Override
    public void success(PermissionResp data) {
        boolean granted = data == null || data.getDeniedPermissions() == null || data.getDeniedPermissions().isEmpty();
        handle(granted);
    }

    @Override
    public void fail(int code, String message, Object data) {
        handle(Boolean.FALSE);
    }
}
