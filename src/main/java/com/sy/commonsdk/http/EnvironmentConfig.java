/*
 * Declares only a private inner class with three uninitialized string fields and no methods.
 */
package com.sy.commonsdk.http;

public class EnvironmentConfig {
    private class App{
        private String test; //这里固定变量名
        private String online; //这里固定变量名
        private String jy; //这里固定变量名
    }
}
