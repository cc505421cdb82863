/*
 * Each proceed builds a new chain one index further along, sharing the same interceptor list and
 * source, and hands it to the interceptor at the current index. That interceptor sees the given
 * callback through callback() and continues by calling proceed on the chain it received.
 */
package com.bratetia.auth.core;

import java.util.List;

/**
 * Runs the interceptors in order; the chain ends with true after the last one.
 */
public final class RealBridgeChain implements BridgeChain {
    private final List<BridgeInterceptor> interceptors;
    private final int index;
    private final BridgeSource source;
    private final TokenCallback callback;

    public RealBridgeChain(List<BridgeInterceptor> interceptors, int index, BridgeSource source) {
        this(interceptors, index, source, null);
    }

    private RealBridgeChain(List<BridgeInterceptor> interceptors, int index, BridgeSource source, TokenCallback callback) {
        this.interceptors = interceptors;
        this.index = index;
        this.source = source;
        this.callback = callback;
    }

    /**
     * Starts the chain with the page's script executor.
     */
    public boolean attach(TokenCallback executor) {
        return proceed(executor);
    }

    @Override
    public BridgeSource source() {
        return source;
    }

    @Override
    public TokenCallback callback() {
        return callback;
    }

    @Override
    public boolean proceed(TokenCallback callback) {
        // Past the end, or with an empty list, the result is true; otherwise it is whatever inject
        // returns, so an interceptor that returns without calling proceed keeps the later ones
        // from running.
        if (index >= interceptors.size()) {
            return true;
        }
        return interceptors.get(index).inject(new RealBridgeChain(interceptors, index + 1, source, callback));
    }
}
