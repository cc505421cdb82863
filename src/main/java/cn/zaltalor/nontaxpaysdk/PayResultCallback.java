package cn.zaltalor.nontaxpaysdk;

import java.util.Map;

/**
 * url is filled only for the redirect result and map only for WeChat success. Every other field is
 * null.
 */
public interface PayResultCallback {
    void onCallback(int code, String message, String url, Map<String, String> map);
}
