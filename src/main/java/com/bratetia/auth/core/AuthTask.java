package com.bratetia.auth.core;

/**
 * The object that a web page's bridge is attached through (added as its JavaScript interface).
 */
public interface AuthTask {
    void attachBridge();
}
