/*
 * A plain holder for two response strings with a getter and setter each; both stay null until set.
 */
package cn.zaltalor.nontaxpaysdk.entity;

/**
 * 支付参数接口的应答：ret_code（"0" 成功）和 ret_msg
 */
public class OrderResponseEntity {
    private String retCode;
    private String retMsg;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}
