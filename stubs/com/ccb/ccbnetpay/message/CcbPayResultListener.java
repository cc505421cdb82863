// Stand-in for the CCB net-pay SDK's CcbPayResultListener: the outcome of a CcbPayWechatPlatform payment.
package com.ccb.ccbnetpay.message;

import java.util.Map;

public interface CcbPayResultListener {
    void onSuccess(Map<String, String> result);

    void onFailed(String message);
}
