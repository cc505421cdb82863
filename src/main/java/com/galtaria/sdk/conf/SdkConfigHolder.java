/*
 * Shared slot for the last loaded config; it stays null until a matching entry loads.
 */
package com.galtaria.sdk.conf;

public class SdkConfigHolder {

    public static ConfigData config;

}
