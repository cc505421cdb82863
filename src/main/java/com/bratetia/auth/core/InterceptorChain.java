package com.bratetia.auth.core;

/**
 * A step of the interceptor chain that runs when a page's bridge is attached.
 */
public interface InterceptorChain {
    BridgeSource source();
}
