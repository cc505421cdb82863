/*
 * Holds the base address that the module's network calls use.
 */
package com.mivaza.module_other.mvp.model.api;

public interface Api {
    String APP_DOMAIN = "https://api.github.com";
}
