/*
 * Bridges synchronous and callback styles for a bridge action: both invoke overloads route to
 * handle, which subclasses override, and the callback overload forwards any non-null result to
 * resultCallback.onResult.
 */
package com.bratetia.auth.core;

public abstract class BaseHandler<T> implements BridgeAction<T> {
    @Override
    public ApiResult invoke(BridgeSource pageHost, T param) throws InterruptedException {
        return handle(pageHost, param);
    }

    public ApiResult handle(BridgeSource pageHost, T param) throws InterruptedException {
        return null;
    }

    /**
     * When invoke returns null, this method never calls resultCallback.
     */
    @Override
    public void invoke(BridgeSource pageHost, T param, ResultCallback resultCallback)  throws InterruptedException{
        ApiResult result = invoke(pageHost, param);
        if (result != null) {
            resultCallback.onResult(result);
        }
    }
}
