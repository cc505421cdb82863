package com.bratetia.auth.core;

/**
 * The chain of bridge interceptors: each one may write scripts to the page through callback(),
 * then hands on with proceed.
 */
public interface BridgeChain extends InterceptorChain {
    TokenCallback callback();

    boolean proceed(TokenCallback callback);
}
