/*
 * Callback for the integrator permission check, whose outcome does not change the next step:
 * success and failure both log and call the owner's checkCameraPermission with true. Failure first
 * runs the base fail handling.
 */
package com.bratetia.auth.core;

import com.bratetia.auth.param.PermissionResp;
import com.bratetia.auth.utils.Logger;

class PermissionCheckCallback extends BridgeCallback {
  final AuthHandleFragment owner;

  @Override
  public void success(Object data) {
    // data must be a PermissionResp or this cast throws.
    PermissionResp rest = (PermissionResp) data;
    Logger.log("ZaltalorAuthHandleFragment", "checkPermissionByIntegratorAndAuth success");
    owner.checkCameraPermission(true);
  }

  @Override
  public void fail(int errorCode, String errorInfo, Object data) {
    super.fail(errorCode, errorInfo, data);
    Logger.log("ZaltalorAuthHandleFragment", "checkPermissionByIntegratorAndAuth fail");
    owner.checkCameraPermission(true);
  }

  PermissionCheckCallback(final AuthHandleFragment owner) {
    this.owner = owner;
  }
}
