package com.bratetia.auth.core;

import com.bratetia.auth.DGAuthManager;

/**
 * On success replies through callback3 instead of the wrapped callback. Both outcomes store their
 * data as the last jump response.
 */
class JumpResultCallback extends BridgeCallback<Object> {
  final ResultCallback callback3;

  JumpResultCallback(OpenApplicationAction action, ResultCallback original, ResultCallback callback3) {
    super(original);
    this.callback3 = callback3;
  }


  @Override
  public void fail(int code, String message, Object result) {
    super.fail(code, message, result);
    DGAuthManager.getInstance().setLastJumpRspData(result);
  }

  @Override
  public void success(Object data) {
    callback3.onSuccess(data);
    DGAuthManager.getInstance().setLastJumpRspData(data);
  }
}
