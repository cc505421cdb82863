/*
 * Contract for a named bridge action with a typed parameter, answering either with a returned
 * ApiResult or through a ResultCallback.
 */
package com.bratetia.auth.core;

/**
 * action执行接口类
 */
public interface BridgeAction<T> {
    /**
     * @param bridgeSource 桥接器，负责传递action结果数据
     * @throws InterruptedException 异常
     */
    ApiResult invoke(BridgeSource bridgeSource, T param) throws InterruptedException;

    String getName();

    void invoke(BridgeSource bridgeSource, T param, ResultCallback resultCallback) throws InterruptedException;
}
