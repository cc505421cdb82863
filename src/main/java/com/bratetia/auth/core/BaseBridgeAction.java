package com.bratetia.auth.core;

/**
 * Base of the bridge actions. A subclass names itself through one of getName, getActionName or
 * apiName, and does its work in one of invoke, handle or onExecute (with a result), or in
 * invoke/handle with a callback; the others hand on to it.
 */
public abstract class BaseBridgeAction<T> implements BridgeAction<T> {

    @Override
    public String getName() {
        return getActionName();
    }

    public String getActionName() {
        return apiName();
    }

    public String apiName() {
        return null;
    }

    @Override
    public ApiResult invoke(BridgeSource bridgeSource, T param) throws InterruptedException {
        return handle(bridgeSource, param);
    }

    public ApiResult handle(BridgeSource bridgeSource, T param) throws InterruptedException {
        return onExecute(bridgeSource, param);
    }

    public ApiResult onExecute(BridgeSource bridgeSource, T param) throws InterruptedException {
        return null;
    }

    @Override
    public void invoke(BridgeSource bridgeSource, T param, ResultCallback resultCallback) throws InterruptedException {
        handle(bridgeSource, param, resultCallback);
    }

    /**
     * When the action gives no result, the callback is not called.
     */
    public void handle(BridgeSource bridgeSource, T param, ResultCallback callback) throws InterruptedException {
        ApiResult result = invoke(bridgeSource, param);
        if (result != null) {
            callback.onResult(result);
        }
    }
}
