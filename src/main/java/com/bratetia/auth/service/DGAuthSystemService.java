/*
 * Contract for asking the user to grant Android system permissions at runtime, reporting the
 * outcome asynchronously through a PermissionResp callback.
 */
package com.bratetia.auth.service;

import com.bratetia.auth.param.PermissionResp;

public interface DGAuthSystemService extends IDGAuthService {
    /**
     * Android端动态申请系统权限弹窗
     *
     * @param permissions    Android系统权限名称
     * @param serviceCallback 结果回调函数
     */
    void requestPermissions(
            String[] permissions,
            IDGAuthServiceCallback<PermissionResp> serviceCallback);

}
