/*
 * Chooses the gateway host from WebPayment.PROD_ENV: TEST and PRE each get their own value, any
 * other environment gets production, and getApiUrl extends that base.
 */
package com.galtaria.http.gwin;

import com.galtaria.scan.PayEnvironment;
import com.galtaria.scan.WebPayment;

/**
 * gw接口相关的url
 */
public class GwInUrls {

    public static String getBaseUrl() {
        if (WebPayment.PROD_ENV == PayEnvironment.TEST) {
            return "https://gw.test.paygw.example";
        } else if (WebPayment.PROD_ENV == PayEnvironment.PRE) {
            return "";
        } else {
            return "https://gw.paygw.example";
        }
    }

    public static String getApiUrl() {
        return  getBaseUrl() + "";
    }
}
