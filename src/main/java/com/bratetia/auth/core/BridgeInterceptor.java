package com.bratetia.auth.core;

/**
 * Runs when a page's bridge is attached (for example to inject the bridge scripts).
 */
public interface BridgeInterceptor {
    boolean inject(InterceptorChain chain);
}
