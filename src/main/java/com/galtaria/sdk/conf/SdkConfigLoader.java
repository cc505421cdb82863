/*
 * Downloads a JSON config file asynchronously, stores the entry for the given key in
 * SdkConfigHolder and then notifies the caller. load only forwards to fetchConfig, and the
 * top-level key looked up is the authorizeFrom value passed in by init.
 */
package com.galtaria.sdk.conf;

import com.galtaria.http.HttpCallback;
import com.galtaria.http.HttpClient;

import org.json.JSONObject;

public class SdkConfigLoader {

    public static void load(String authorizeFrom, ConfigCallback callback) {
        fetchConfig(authorizeFrom, callback);
    }

    public static void fetchConfig(final String key, final ConfigCallback callback) {
        // The base address comes from the wallet.config.url system property when it is set,
        // otherwise from a built-in default, and the fixed file path is appended to it.
        String url = System.getProperty("wallet.config.url", "https://cdn.payment.example") + "//html/h5-page/payment-wallet-sdk-config.json";
        HttpClient.getAsync(url, new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    JSONObject keyData = object.optJSONObject(key);
                    if (keyData != null) {
                        SdkConfigHolder.config = ConfigData.fromJson(keyData);
                    }
                    // The callback fires after any reply that parses, even when the key is absent
                    // and the holder keeps its earlier value. An HTTP failure or a parse error
                    // never calls it.
                    callback.onConfigLoaded();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errCode, String errMsg) {

            }
        });
    }

    public interface ConfigCallback {
        void onConfigLoaded();
    }
}
