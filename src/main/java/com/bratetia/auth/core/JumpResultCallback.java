package com.bratetia.auth.core;

import com.bratetia.auth.DGAuthManager;

/**
 * On success replies through successCallback instead of the wrapped callback. Both outcomes store their
 * data as the last jump response.
 */
class JumpResultCallback extends BridgeCallback<Object> {
  final ResultCallback successCallback;

  JumpResultCallback(OpenApplicationAction action, ResultCallback original, ResultCallback successCallback) {
    super(original);
    this.successCallback = successCallback;
  }


  @Override
  public void fail(int code, String message, Object result) {
    super.fail(code, message, result);
    DGAuthManager.getInstance().setLastJumpRspData(result);
  }

  @Override
  public void success(Object data) {
    successCallback.onSuccess(data);
    DGAuthManager.getInstance().setLastJumpRspData(data);
  }
}
