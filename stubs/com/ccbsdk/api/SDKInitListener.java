// Stand-in for the CCB SDK's SDKInitListener: the outcome of CCBSDK.initSDK and the calls its H5 pages make back.
package com.ccbsdk.api;

import java.util.Map;

public interface SDKInitListener {
    void onFailed(String message);

    void onSuccess(String message);

    void invokeOtherSDKWithHandle(String name, String args, ResponseThirdSDKListener listener);

    void invokeOtherSDKWithHandle(String name, String args, String h5Args, Map<String, String> mapArgs);

    void onReceiveH5Result(String result);
}
