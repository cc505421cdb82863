/*
 * Holds per-payment values in one process-wide instance: BestUnionPay writes them, and
 * UnionPayActivity reads them when its page is ready. Values persist until overwritten, so a bmtId
 * set by startPay remains for later launches.
 */
package com.galtaria.scan;

/**
 * 保存支付过程中的会话数据
 **/
public class PaySession {
    public static final PaySession INSTANCE = new PaySession();
    public PayResultCallback resultCallback;
    public String userAgent;
    public String bmtId;

    public static PaySession getInstance() {
        return INSTANCE;
    }

    public void setBmtId(String bmtId) {
        this.bmtId = bmtId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public PayResultCallback getResultCallback() {
        return resultCallback;
    }

    public String getBmtId() {
        return bmtId;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setResultCallback(PayResultCallback payCallback) {
        resultCallback = payCallback;
    }
}
